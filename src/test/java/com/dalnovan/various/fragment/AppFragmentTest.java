/*
 * Drives the App screen through Device. A tapped APK must reach Android as a view intent with a
 * file URI and the package-installer type, and Home must bring back the category list. A screen
 * built with no list must show the empty text.
 */
package com.dalnovan.various.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.dalnovan.various.R;
import com.dalnovan.various.Storage;
import com.dalnovan.various.activity.HomeActivity;

import device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppFragmentTest {

    @Test
    public void anApkTappedIsHandedToTheInstallerAndHomeReturns() throws Exception {
        Storage.put("Download/game.apk");
        Activity activity = Device.start();

        // Tapping the App row opens that screen with the APK list from the launch scan.
        Device.tap(activity, "App");
        assertTrue(Device.texts(activity).contains("game.apk"));
        Device.tap(activity, "game.apk");

        // Robolectric records started activities instead of launching them, so the intent is read
        // back from the shadow.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.fromFile(new File(Device.STORAGE, "Download/game.apk")), intent.getData());
        assertEquals("application/vnd.android.package-archive", intent.getType());
        Device.tap(activity, "Home");
        assertTrue(Device.texts(activity).contains("Image"));
    }

    @Test
    public void noListShowsTheEmptyText() throws Exception {
        Storage.put();
        HomeActivity activity = (HomeActivity) Device.start();

        // An empty Bundle has no KEY_LIST_DOCUMENT, so the screen gets no list. settle runs the
        // main looper so the committed transaction takes effect.
        activity.replaceFragment(AppFragment.newInstance(new Bundle()), "TAG_FRAGMENT_APP");
        Device.settle();

        assertEquals(Arrays.asList("App", activity.getString(R.string.no_file)), Device.texts(activity).subList(0, 2));
    }
}
