/*
 * Connects DocumentFragment's title text, home icon and expandable list fields to views by id, and
 * sets them back to null on unbind.
 */
package com.dalnovan.various.fragment;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalnovan.various.R;

public class DocumentFragment$$ViewBinder<T extends DocumentFragment> implements ButterKnife.ViewBinder<T> {
   /**
    * If the layout lacks an id, the required lookup fails with a message naming the field.
    */
   @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
     View view;
     view = finder.findRequiredView(source, R.id.txt_title_category, "field 'txtTitle'");
     target.txtTitle = finder.castView(view, R.id.txt_title_category, "field 'txtTitle'");
     view = finder.findRequiredView(source, R.id.img_home_category, "field 'imgHomeCategory'");
     target.imgHomeCategory = finder.castView(view, R.id.img_home_category, "field 'imgHomeCategory'");
     view = finder.findRequiredView(source, R.id.lvExp, "field 'expandableListView'");
     target.expandableListView = finder.castView(view, R.id.lvExp, "field 'expandableListView'");
   }

   /**
    * After unbind these fields stay null until the next bind.
    */
   @Override public void unbind(T target) {
     target.txtTitle = null;
     target.imgHomeCategory = null;
     target.expandableListView = null;
   }
}
