/*
 * Checks that SortDialog reports a pick to its listener, closes on cancel, and checks the saved
 * pick when opened again.
 */
package com.dalnovan.various.dialog;

import android.app.Activity;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dalnovan.various.R;
import com.dalnovan.various.Storage;

import device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SortDialogTest {

    @Test
    public void aPickIsSavedReportedAndCheckedNextTime() throws Exception {
        // With no paths, put still empties the storage and registers the media provider before the
        // launch.
        Storage.put();
        Activity activity = Device.start();
        final List<Integer> picks = new ArrayList<>();
        SortDialog.OnSelectRadioButtonSort listener = new SortDialog.OnSelectRadioButtonSort() {
            @Override
            public void onClickItemSort(int position) {
                picks.add(position);
            }
        };

        SortDialog first = new SortDialog(activity);
        first.setOnSelectRadioButtonSort(listener);
        first.show();
        RadioGroup group = (RadioGroup) first.findViewById(R.id.radio_group_snooze);
        // On a fresh run nothing is saved yet, so the dialog shows its default check, rb_type.
        assertEquals(R.id.rb_type, group.getCheckedRadioButtonId());
        ((RadioButton) first.findViewById(R.id.rb_date_old)).performClick();
        // The listener gets 3 for rb_date_old.
        assertEquals(3, (int) picks.get(0));
        // Cancel must dismiss the dialog without undoing the pick just made.
        first.findViewById(R.id.txt_cancel).performClick();
        assertFalse(first.isShowing());

        // The second dialog is a separate object, so seeing rb_date_old checked shows the pick was
        // saved rather than kept in the first dialog. No listener is set here, so showing the
        // dialog must not need one.
        SortDialog second = new SortDialog(activity);
        second.show();
        assertTrue(second.isShowing());
        assertEquals(R.id.rb_date_old, ((RadioGroup) second.findViewById(R.id.radio_group_snooze)).getCheckedRadioButtonId());
    }
}
