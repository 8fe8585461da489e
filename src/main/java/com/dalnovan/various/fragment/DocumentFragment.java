/*
 * Groups the documents passed in its arguments by extension and shows them in an expandable list,
 * one group per entry of HandlingDocumentCallBack.extensions. getData builds a header list and a
 * map from header text to that group's documents. initViews hands both to DocumentAdapter and
 * registers the listeners. Tapping a child finds the document again through the same header key
 * and opens it via HelpUtil, while the home icon and back press return to the home fragment.
 */
package com.dalnovan.various.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalnovan.various.R;
import com.dalnovan.various.activity.HomeActivity;
import com.dalnovan.various.adapter.DocumentAdapter;
import com.dalnovan.various.callback.HandlingDocumentCallBack;
import com.dalnovan.various.model.Document;
import com.dalnovan.various.util.HelpUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class DocumentFragment extends Fragment implements AdapterView.OnItemClickListener, HomeActivity.OnClickBackPressed, View.OnClickListener, ExpandableListView.OnChildClickListener {
   @Bind(R.id.txt_title_category)
   TextView txtTitle;
   @Bind(R.id.img_home_category)
   ImageView imgHomeCategory;
   @Bind(R.id.lvExp)
   ExpandableListView expandableListView;

   private ArrayList<Document> arrayDocument;
   private ArrayList<String> listHeader;
   private HashMap<String, ArrayList<Document>> hashMap;
   private int position;
   private DocumentAdapter documentAdapter;

   public static DocumentFragment newInstance(Bundle bundle) {
      DocumentFragment documentFragment = new DocumentFragment();
      documentFragment.setArguments(bundle);
      return documentFragment;
   }

   @Nullable
   @Override
   public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.fragment_document, container, false);
      return view;
   }

   @Override
   public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // getData sets the title, so binding must happen before it; initViews in turn needs the
      // headers and map that getData builds.
      ButterKnife.bind(DocumentFragment.this, view);
      getData();
      initViews();
   }

   private void getData() {
      Bundle bundle = getArguments();
      arrayDocument = bundle.getParcelableArrayList("KEY_LIST_DOCUMENT");
      // Reads an int under the key "1"; if the key is absent, getInt gives 0.
      position = bundle.getInt("1");
      txtTitle.setText("Documents");

      // group the documents by extension, one header per extension with its count
      hashMap = new HashMap<>();
      listHeader = new ArrayList<>();
      // Documents whose getNameBelow() matches no extension appear in no group. For example, two
      // txt documents and no pptx give the headers "txt(2)" and "pptx(0)", the second with an
      // empty list.
      for (int j = 0; j < HandlingDocumentCallBack.extensions.length; j++) {
         ArrayList<Document> list = new ArrayList<>();
         String header = HandlingDocumentCallBack.extensions[j];
         for (int k = 0; k < arrayDocument.size(); k++) {
            Document document = arrayDocument.get(k);
            if (document.getNameBelow().equals(header)) {
               list.add(document);
            }
         }
         listHeader.add(header + "(" + list.size() + ")");
         // The map key is the header text including its count, so lookups must go through
         // listHeader rather than the bare extension.
         hashMap.put(listHeader.get(j), list);
      }
   }


   private void initViews() {
      documentAdapter = new DocumentAdapter(getContext(), listHeader, hashMap);
      expandableListView.setAdapter(documentAdapter);
      ((HomeActivity) getActivity()).setOnClickBackPressed(this);
      expandableListView.setOnChildClickListener(this);
      imgHomeCategory.setOnClickListener(this);
   }




   @Override
   public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

   }

   @Override
   public void onClickPressed() {
      backHomeFragment();
   }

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


   @Override
   public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
      // groupPosition indexes listHeader, which relies on DocumentAdapter ordering its groups the
      // same way.
      Document document = hashMap.get(listHeader.get(groupPosition)).get(childPosition);
      HelpUtil.handlingClickItemOpenOffice("file://" + document.getData(), getContext(), document.getNameBelow());

      // Returning false leaves the click not marked as handled by this listener.
      return false;
   }
}
