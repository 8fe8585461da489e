/*
 * Checks the home screen after a launch on seeded storage, and that Back there closes the
 * activity.
 */
package com.dalnovan.various.activity;

import android.app.Activity;

import com.dalnovan.various.Storage;

import device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void homeShowsTheCountsOfTheSixCategoriesAndBackLeaves() throws Exception {
        Storage.put("Pictures/a.png", "Pictures/b.jpg", "Movies/m.mp4", "Music/s.mp3",
                "Download/setup.apk", "Download/readme.txt", "docs/c.pptx");

        Activity activity = Device.start();

        // The texts come in row order, name then count, so the first twelve are the six pairs.
        // Download counts both files in that folder.
        assertEquals(Arrays.asList("Image", "2", "Video", "1", "Music", "1", "Download", "2",
                "Documents", "2", "App", "1"), Device.texts(activity).subList(0, 12));
        // No screen has set a listener, so Back falls through to the activity's default and
        // finishes it.
        Device.tap(activity, "back");
        assertTrue(activity.isFinishing());
    }
}
