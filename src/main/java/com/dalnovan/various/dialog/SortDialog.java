/*
 * Offers a choice of sort order as a radio group and restores the saved index from SharePreManager
 * on open. Each change saves the new index and passes it to the OnSelectRadioButtonSort listener;
 * the cancel text only dismisses.
 */
package com.dalnovan.various.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalnovan.various.R;
import com.dalnovan.various.fragment.SharePreManager;

public class SortDialog extends Dialog {
   @Bind(R.id.radio_group_snooze)
   RadioGroup radioGroup;
   @Bind(R.id.txt_cancel)
   TextView txtCancel;

   private Context context;

   private OnSelectRadioButtonSort onSelectRadioButtonSort;

   public void setOnSelectRadioButtonSort(OnSelectRadioButtonSort onSelectRadioButtonSort) {
      this.onSelectRadioButtonSort = onSelectRadioButtonSort;
   }

   /**
    * Maps a saved sort index (0 to 4) to a radio button id; a stored value outside that range
    * throws when the dialog opens.
    */
   private int[] idRadioButton = new int[]{R.id.rb_type, R.id.rb_za, R.id.rb_az, R.id.rb_date_old, R.id.rb_date_lat};

   public SortDialog(Context context) {
      super(context);
      requestWindowFeature(Window.FEATURE_NO_TITLE);
      setContentView(R.layout.dialog_sort);
      ButterKnife.bind(this);
      this.context = context;
      initViews();
   }

   private void initViews() {
      int position = SharePreManager.getInstance(context).getSort(context);
      // The check happens before the listener is attached, so restoring the saved choice neither
      // rewrites the preference nor calls the listener.
      radioGroup.check(idRadioButton[position]);
      radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
         @Override
         public void onCheckedChanged(RadioGroup radioGroup, int i) {
            View radioButton = radioGroup.findViewById(i);
            // The saved value is the button's child position, so the layout's child order must
            // match idRadioButton. A listener must be set before the user changes the choice.
            int idx = radioGroup.indexOfChild(radioButton);
            SharePreManager.getInstance(context).putSort(context, idx);
            onSelectRadioButtonSort.onClickItemSort(idx);
         }
      });

      txtCancel.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            dismiss();
         }
      });
   }

   public interface OnSelectRadioButtonSort {
      void onClickItemSort(int position);

   }

}
