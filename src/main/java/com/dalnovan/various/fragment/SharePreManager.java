package com.dalnovan.various.fragment;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the user's settings in the app's SharedPreferences. Each call reads the preferences of the
 * context it is given.
 */
public class SharePreManager {
   private static final String NAME_PREFERENCES = "various";
   private static final String KEY_SORT = "KEY_SORT";
   private static SharePreManager instance;

   public static SharePreManager getInstance(Context context) {
      if (instance == null) {
         instance = new SharePreManager();
      }
      return instance;
   }

   private SharedPreferences getPreferences(Context context) {
      return context.getSharedPreferences(NAME_PREFERENCES, Context.MODE_PRIVATE);
   }

   /**
    * The index of the saved sort choice; 0, the first choice, when none is saved.
    */
   public int getSort(Context context) {
      return getPreferences(context).getInt(KEY_SORT, 0);
   }

   public void putSort(Context context, int sort) {
      getPreferences(context).edit().putInt(KEY_SORT, sort).apply();
   }
}
