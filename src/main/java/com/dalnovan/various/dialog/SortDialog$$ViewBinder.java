/*
 * Connects SortDialog's radio group and cancel text fields to views found by id, and clears them
 * on unbind.
 */
package com.dalnovan.various.dialog;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalnovan.various.R;

public class SortDialog$$ViewBinder<T extends SortDialog> implements ButterKnife.ViewBinder<T> {
   /**
    * findRequiredView fails with an error naming the field if either id is absent from the layout.
    */
   @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
     View view;
     view = finder.findRequiredView(source, R.id.radio_group_snooze, "field 'radioGroup'");
     target.radioGroup = finder.castView(view, R.id.radio_group_snooze, "field 'radioGroup'");
     view = finder.findRequiredView(source, R.id.txt_cancel, "field 'txtCancel'");
     target.txtCancel = finder.castView(view, R.id.txt_cancel, "field 'txtCancel'");
   }

   @Override public void unbind(T target) {
     target.radioGroup = null;
     target.txtCancel = null;
   }
}
