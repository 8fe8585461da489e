/*
 * Walks the Documents screen. Files are grouped under headers giving the extension and its count,
 * and a tapped child sends a view intent with the MIME type for its extension. Both Back and the
 * Home icon return to the categories without closing the app.
 */
package com.dalnovan.various.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.dalnovan.various.Storage;

import device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DocumentFragmentTest {

    @Test
    public void documentsAreGroupedByExtensionAndOpenWithTheirType() throws Exception {
        Storage.put("docs/a.txt", "docs/b.txt", "docs/talk.pptx");
        Activity activity = Device.start();

        Device.tap(activity, "Documents");
        assertTrue(Device.texts(activity).containsAll(Arrays.asList("Documents", "txt(2)", "pptx(1)")));
        // Groups start collapsed, so the pptx group is opened before its file can be found and
        // tapped.
        Device.tap(activity, "pptx(1)");
        Device.tap(activity, "talk.pptx");

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.fromFile(new File(Device.STORAGE, "docs/talk.pptx")), intent.getData());
        // HelpUtil takes this type from MimeTypeMap for the extension pptx.
        assertEquals("application/vnd.openxmlformats-officedocument.presentationml.presentation", intent.getType());

        // Back, then the home icon, return home; Back there leaves the app.
        Device.tap(activity, "back");
        assertTrue(Device.texts(activity).contains("Image"));
        // Back on the Documents screen is taken by that screen's listener, so the activity stays
        // open.
        assertFalse(activity.isFinishing());
        Device.tap(activity, "Documents");
        Device.tap(activity, "Home");
        assertTrue(Device.texts(activity).contains("Image"));
        // Once home is shown again, no listener may remain, so Back now closes the app.
        Device.tap(activity, "back");
        assertTrue(activity.isFinishing());
    }
}
