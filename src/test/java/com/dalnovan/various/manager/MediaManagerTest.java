/*
 * Checks MediaManager's lists against the stub media provider. Each kind must come sorted by title
 * with the file's date and path, and album art must be found only for songs whose folder holds an
 * image. With no audio files, getSong must give null.
 */
package com.dalnovan.various.manager;

import com.dalnovan.various.Storage;
import com.dalnovan.various.model.Media;

import device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class MediaManagerTest {

    @Test
    public void listsEachKindInTitleOrderWithDatePathAndAlbumArt() throws Exception {
        Storage.put("Pictures/b.png", "Pictures/a.jpg", "Movies/clip.mp4", "Music/album/zed.mp3",
                "Music/album/alpha.mp3", "Music/album/cover.jpg", "Music/solo/one.ogg");
        new File(Device.STORAGE, "Pictures/a.jpg").setLastModified(1579089600000L); // 2020-01-15 12:00 UTC
        MediaManager mediaManager = new MediaManager(RuntimeEnvironment.getApplication());

        List<Media> images = mediaManager.getItemsImage();
        // cover.jpg under Music counts as an image too, because the stub finds images by extension
        // anywhere in storage.
        assertEquals("[a, b, cover]", titles(images).toString());
        // 1579089600000 ms is stored as date_added 1579089600 seconds. It is expected to read Jan
        // 15, 2020 in the test's locale and time zone.
        assertEquals("Jan 15, 2020", images.get(0).getDate());
        assertEquals(new File(Device.STORAGE, "Pictures/a.jpg").getPath(), images.get(0).getData());
        assertEquals("[clip]", titles(mediaManager.getVideo()).toString());
        List<Media> songs = mediaManager.getSong();
        assertEquals("[alpha, one, zed]", titles(songs).toString());
        // alpha and zed share Music/album, so alpha gets that folder's cover.jpg. one.ogg sits in
        // Music/solo, which holds no image.
        assertEquals(new File(Device.STORAGE, "Music/album/cover.jpg").getPath(), songs.get(0).getImageSong());
        assertNull(songs.get(1).getImageSong());
    }

    @Test
    public void noSongsGiveNull() throws Exception {
        Storage.put("Pictures/a.jpg");

        assertNull(new MediaManager(RuntimeEnvironment.getApplication()).getSong());
    }

    private static List<String> titles(List<Media> medias) {
        List<String> titles = new ArrayList<>();
        for (Media media : medias) {
            titles.add(media.getName());
        }
        return titles;
    }
}
