/*
 * Connects AppFragment's list, home icon, empty-state text and title fields to views looked up by
 * id, and nulls them on unbind.
 */
package com.dalnovan.various.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalnovan.various.R;

public class AppFragment$$ViewBinder<T extends AppFragment> implements ButterKnife.ViewBinder<T> {
   /**
    * Every lookup is required, so a layout lacking any of these ids fails at bind time with a
    * message naming the field.
    */
   @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
     View view;
     view = finder.findRequiredView(source, R.id.list_view_category, "field 'listView'");
     target.listView = finder.castView(view, R.id.list_view_category, "field 'listView'");
     view = finder.findRequiredView(source, R.id.img_home_category, "field 'imgHomeCategory'");
     target.imgHomeCategory = finder.castView(view, R.id.img_home_category, "field 'imgHomeCategory'");
     // The view with id abc is bound to txtNoFile.
     view = finder.findRequiredView(source, R.id.abc, "field 'txtNoFile'");
     target.txtNoFile = finder.castView(view, R.id.abc, "field 'txtNoFile'");
     view = finder.findRequiredView(source, R.id.txt_title_category, "field 'txtTitle'");
     target.txtTitle = finder.castView(view, R.id.txt_title_category, "field 'txtTitle'");
   }

   @Override public void unbind(T target) {
     // After unbind these fields are null, so the fragment must not touch them until it is bound
     // again.
     target.listView = null;
     target.imgHomeCategory = null;
     target.txtNoFile = null;
     target.txtTitle = null;
   }
}
