/*
 * Shows one row per category with its file count and hands the Documents and App rows on to their
 * screens. onViewCreated builds the rows and starts HandlingDocumentCallBack on them. When the
 * task finishes, onCompleted stores the scan's categories, documents and APK list in the
 * SaveNumberItemCategory singleton and redraws the list. A tap on the Documents or App row reads
 * the stored list into a Bundle and asks HomeActivity to swap that screen in; taps on the other
 * rows do nothing.
 */
package com.dalnovan.various.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dalnovan.various.R;
import com.dalnovan.various.activity.HomeActivity;
import com.dalnovan.various.callback.HandlingDocumentCallBack;
import com.dalnovan.various.manager.SaveNumberItemCategory;
import com.dalnovan.various.model.CaDoModel;
import com.dalnovan.various.model.Category;

import java.util.ArrayList;

/**
 * The six categories with their counts. Each showing scans the storage again; Documents and App
 * open their screens with the lists of the last scan.
 */
public class HomeFragment extends Fragment implements AdapterView.OnItemClickListener, HandlingDocumentCallBack.CallBackCompleted {
   /**
    * These are indexes into the name array in onViewCreated, so reordering those names means
    * changing these constants too.
    */
   private static final int POSITION_DOCUMENTS = 4;
   private static final int POSITION_APP = 5;

   private ArrayAdapter<Category> categoryAdapter;

   public static HomeFragment newInstance(Bundle bundle) {
      HomeFragment homeFragment = new HomeFragment();
      homeFragment.setArguments(bundle);
      return homeFragment;
   }

   @Nullable
   @Override
   public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      return inflater.inflate(R.layout.fragment_home, container, false);
   }

   @Override
   public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // The order is the one in which HandlingDocumentCallBack fills the counts.
      ArrayList<Category> categories = new ArrayList<>();
      for (String name : new String[]{"Image", "Video", "Music", "Download", "Documents", "App"}) {
         categories.add(new Category(name));
      }
      // The anonymous subclass is needed because a plain ArrayAdapter puts only toString into
      // text1, while here text2 must show the count.
      categoryAdapter = new ArrayAdapter<Category>(getContext(), android.R.layout.simple_list_item_2, android.R.id.text1, categories) {
         @Override
         public View getView(int position, View convertView, ViewGroup parent) {
            // The superclass inflates or reuses the row and writes toString into text1, which is
            // then overwritten with the name.
            View row = super.getView(position, convertView, parent);
            Category category = getItem(position);
            ((TextView) row.findViewById(android.R.id.text1)).setText(category.getName());
            ((TextView) row.findViewById(android.R.id.text2)).setText(String.valueOf(category.getNumberFileHome()));
            return row;
         }
      };
      ListView listView = (ListView) view.findViewById(R.id.list_view_home);
      listView.setAdapter(categoryAdapter);
      listView.setOnItemClickListener(this);
      // The same categories list is shown by the adapter and handed to the task, so the redraw in
      // onCompleted reads the counts from these same Category objects.
      new HandlingDocumentCallBack(this, getContext(), categories).execute();
   }

   @Override
   public void onCompleted(ArrayList<CaDoModel> caDoModels) {
      // The result must hold at least one model, and only the first one is read.
      CaDoModel caDoModel = caDoModels.get(0);
      SaveNumberItemCategory saveNumberItemCategory = SaveNumberItemCategory.getInstance(getContext());
      saveNumberItemCategory.setCategories(caDoModel.getCategories());
      saveNumberItemCategory.setDocuments(caDoModel.getDocuments());
      saveNumberItemCategory.setArrayApk(caDoModel.getArrayApk());
      // The redraw uses the adapter's own list; the categories just stored in the singleton are
      // not copied into it.
      categoryAdapter.notifyDataSetChanged();
   }

   @Override
   public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
      SaveNumberItemCategory saveNumberItemCategory = SaveNumberItemCategory.getInstance(getContext());
      Bundle bundle = new Bundle();
      // This cast holds only while the fragment sits in HomeActivity.
      HomeActivity homeActivity = (HomeActivity) getActivity();
      if (position == POSITION_DOCUMENTS) {
         // Both screens read their list under the same key. A tap before the scan completes passes
         // whatever the singleton held before that scan.
         bundle.putParcelableArrayList("KEY_LIST_DOCUMENT", saveNumberItemCategory.getDocuments());
         homeActivity.replaceFragment(DocumentFragment.newInstance(bundle), "TAG_FRAGMENT_DOCUMENT");
      } else if (position == POSITION_APP) {
         bundle.putParcelableArrayList("KEY_LIST_DOCUMENT", saveNumberItemCategory.getArrayApk());
         homeActivity.replaceFragment(AppFragment.newInstance(bundle), "TAG_FRAGMENT_APP");
      }
   }
}
