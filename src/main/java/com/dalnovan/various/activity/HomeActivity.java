package com.dalnovan.various.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.dalnovan.various.R;
import com.dalnovan.various.fragment.HomeFragment;

/**
 * Holds the screens in one container and starts on the home screen. Back goes to the listener
 * that the shown screen set; with none, on the home screen, it leaves the app.
 */
public class HomeActivity extends FragmentActivity {
   private HomeFragment homeFragment;
   private OnClickBackPressed onClickBackPressed;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_home);
      homeFragment = HomeFragment.newInstance(new Bundle());
      replaceFragment(homeFragment, "TAG_FRAGMENT_HOME");
   }

   public void replaceFragment(Fragment fragment, String tag) {
      getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, fragment, tag).commit();
   }

   /**
    * Takes the leaving screen away, together with the back listener that it set.
    */
   public void backToMainFragment(Fragment fragment) {
      onClickBackPressed = null;
      getSupportFragmentManager().beginTransaction().remove(fragment).commit();
   }

   public HomeFragment getHomeFragment() {
      return homeFragment;
   }

   public void setOnClickBackPressed(OnClickBackPressed onClickBackPressed) {
      this.onClickBackPressed = onClickBackPressed;
   }

   @Override
   public void onBackPressed() {
      if (onClickBackPressed != null) {
         onClickBackPressed.onClickPressed();
      } else {
         super.onBackPressed();
      }
   }

   public interface OnClickBackPressed {
      void onClickPressed();
   }
}
