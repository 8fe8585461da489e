/*
 * Lists the apk documents passed in its arguments and opens a tapped one with
 * HelpUtil.openFileApk. onViewCreated binds the views, reads the list, fills the adapter and
 * registers listeners, in that order. The home icon and the activity's back press both lead to
 * backHomeFragment, which asks HomeActivity to return to its home fragment.
 */
package com.dalnovan.various.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalnovan.various.R;
import com.dalnovan.various.activity.HomeActivity;
import com.dalnovan.various.adapter.AppAdapter;
import com.dalnovan.various.model.Document;
import com.dalnovan.various.util.HelpUtil;

import java.util.ArrayList;

public class AppFragment extends Fragment implements AdapterView.OnItemClickListener, HomeActivity.OnClickBackPressed, View.OnClickListener {
   @Bind(R.id.list_view_category)
   ListView listView;
   @Bind(R.id.img_home_category)
   ImageView imgHomeCategory;
   @Bind(R.id.abc)
   TextView txtNoFile;
   @Bind(R.id.txt_title_category)
   TextView txtTitle;

   private ArrayList<Document> arrayApk;

   /**
    * The bundle must carry a parcelable Document list under "KEY_LIST_DOCUMENT".
    */
   public static AppFragment newInstance(Bundle bundle) {
      AppFragment appFragment = new AppFragment();
      appFragment.setArguments(bundle);
      return appFragment;
   }

   @Nullable
   @Override
   public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.fragment_category, container, false);
      return view;
   }

   @Override
   public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // Binding comes first because initViews and initListener use the bound views, and getData
      // must run before initViews reads arrayApk.
      ButterKnife.bind(AppFragment.this, view);
      getData();
      initViews();
      initData();
      initListener();
   }

   private void getData() {
      arrayApk = getArguments().getParcelableArrayList("KEY_LIST_DOCUMENT");

   }

   private void initViews() {
      // The empty-state text shows when the list is absent or empty.
      if (arrayApk == null || arrayApk.isEmpty()) {
         txtNoFile.setVisibility(View.VISIBLE);
      } else {
         txtNoFile.setVisibility(View.GONE);
      }
      txtTitle.setText("App");
      AppAdapter appAdapter = new AppAdapter(getContext(), arrayApk);
      listView.setAdapter(appAdapter);
   }

   private void initData() {

   }

   /**
    * Registers this fragment as HomeActivity's back-press handler, so the host activity must be a
    * HomeActivity or the cast fails.
    */
   private void initListener() {
      listView.setOnItemClickListener(this);
      ((HomeActivity) getActivity()).setOnClickBackPressed(this);
      imgHomeCategory.setOnClickListener(this);
   }


   @Override
   public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
      // The row position indexes arrayApk directly, so this relies on the adapter showing the list
      // in the same order.
      HelpUtil.openFileApk(getContext(), arrayApk.get(position).getData());
   }

   @Override
   public void onClickPressed() {
      backHomeFragment();
   }

   /**
    * Calls backToMainFragment with this fragment first, then replaces the content with the
    * activity's home fragment under the tag TAG_FRAGMENT_HOME.
    */
   public void backHomeFragment() {
      ((HomeActivity) getActivity()).backToMainFragment(this);
      ((HomeActivity) getActivity()).replaceFragment(((HomeActivity) getActivity()).getHomeFragment(), "TAG_FRAGMENT_HOME");
   }


   @Override
   public void onClick(View view) {
      switch (view.getId()) {
         case R.id.img_home_category:
            backHomeFragment();
            break;
      }
   }


}
