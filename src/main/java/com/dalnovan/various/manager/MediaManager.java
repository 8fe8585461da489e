/*
 * Reads image, video and audio entries from the device's external MediaStore into lists of Media,
 * each sorted by title ascending. Each query method opens a cursor through the Context's
 * ContentResolver, copies id, title, file path and a formatted added date from every row, then
 * closes the cursor. getSong also runs a second query over the album table and copies album art
 * paths onto songs whose album id matches. The only shared state is the Context given to the
 * constructor, so the methods are independent and can be called in any order.
 */
package com.dalnovan.various.manager;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.provider.MediaStore;

import com.dalnovan.various.model.Media;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class MediaManager {
    /**
     * Used only to reach the ContentResolver and the PackageManager; every method reads through
     * it.
     */
    private Context context;

    public MediaManager(Context context) {
        this.context = context;
    }

    /**
     * get list image in external Storage
     *
     * @return mediaImage
     */
    public ArrayList<Media> getItemsImage() {
        String orderBy = MediaStore.Images.Media.TITLE;
        // A null projection returns all columns, and the sort clause becomes "title ASC", so rows,
        // and thus the list, come back ordered by title.
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, orderBy + " ASC");
        ArrayList<Media> arrayMedias = new ArrayList<>();
        // A null cursor yields an empty list rather than null, unlike getSong.
        if (cursor != null) {
            int indexId = cursor.getColumnIndex(MediaStore.Images.Media._ID);
            int indexTitle = cursor.getColumnIndex(MediaStore.Images.Media.TITLE);
            int indexData = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            int indexDate = cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED);
            while (cursor.moveToNext()) {
                int id = cursor.getInt(indexId);
                String name = cursor.getString(indexTitle);
                String data = cursor.getString(indexData);
                // Multiplying by 1000 below turns seconds into the milliseconds SimpleDateFormat
                // expects; a stored 60 becomes 60000, while formatting the raw seconds would land
                // within days of the epoch.
                long date = cursor.getLong(indexDate);
                // A new formatter is built per row; it uses the default locale and time zone, so
                // month names and day boundaries depend on the device.
                SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy");
                // DATE_ADDED is stored in seconds
                String finalDate = dateFormat.format(date * 1000);
                // Images carry no album, so idAlbum is 0 and imageSong is null.
                arrayMedias.add(new Media(id, name, finalDate, data, 0, null));
            }
            cursor.close();
        }
        return arrayMedias;
    }


    /**
     * Get List Video
     *
     * @return listVideos
     */
    public ArrayList<Media> getVideo() {
        String orderBy = MediaStore.Video.Media.TITLE;
        // Same steps as getItemsImage but against the video table, with the same ordering, date
        // conversion and empty-list result on a null cursor.
        Cursor cursor = context.getContentResolver().query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, orderBy + " ASC");
        ArrayList<Media> arrayMedias = new ArrayList<>();
        if (cursor != null) {
            int indexId = cursor.getColumnIndex(MediaStore.Video.Media._ID);
            int indexTitle = cursor.getColumnIndex(MediaStore.Video.Media.TITLE);
            int indexData = cursor.getColumnIndex(MediaStore.Video.Media.DATA);
            int indexDate = cursor.getColumnIndex(MediaStore.Video.Media.DATE_ADDED);
            while (cursor.moveToNext()) {
                int id = cursor.getInt(indexId);
                String name = cursor.getString(indexTitle);
                String data = cursor.getString(indexData);
                long date = cursor.getLong(indexDate);
                SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy");
                // DATE_ADDED is stored in seconds
                String finalDate = dateFormat.format(date * 1000);
                // Videos carry no album either, so idAlbum is 0 and imageSong is null.
                arrayMedias.add(new Media(id, name, finalDate, data, 0, null));
            }
            cursor.close();
        }
        return arrayMedias;
    }

    /**
     * get list song in external Storage
     * add id album
     * get Cursor Album in Audio
     * for albumMusic
     * if id album == album Id
     * add url in imageSong
     *
     * @return list
     */
    public ArrayList<Media> getSong() {
        ContentResolver contentResolver = context.getContentResolver();
        String orderBy = MediaStore.Audio.Media.TITLE;
        Cursor cursor = contentResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, orderBy + " ASC");
        // listSong stays null when the query fails or finds no rows, so callers must check for
        // null and not just for an empty list.
        ArrayList<Media> listSong = null;
        if (cursor != null && cursor.getCount() != 0) {
            listSong = new ArrayList<>();
            int indexId = cursor.getColumnIndex(MediaStore.Audio.Media._ID);
            int indexName = cursor.getColumnIndex(MediaStore.Audio.Media.TITLE);
            int indexDate = cursor.getColumnIndex(MediaStore.Audio.Media.DATE_ADDED);
            int indexPath = cursor.getColumnIndex(MediaStore.Audio.Media.DATA);
            int indexIdAlbum = cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID);
            // moveToFirst with isAfterLast visits the same rows as a moveToNext loop; the getCount
            // check above guarantees a first row exists.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                int idSong = cursor.getInt(indexId);
                String path = cursor.getString(indexPath);
                String name = cursor.getString(indexName);
                long date = cursor.getLong(indexDate);
                SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy");
                // DATE_ADDED is stored in seconds
                String finalDate = dateFormat.format(date * 1000);
                // The album id is kept so the album-art pass below can match this song.
                int idAlbums = cursor.getInt(indexIdAlbum);
                listSong.add(new Media(idSong, name, finalDate, path, idAlbums, null));
                cursor.moveToNext();
            }
            cursor.close();
            // Projection order matters: getInt(0) below reads _ID and getString(1) reads
            // ALBUM_ART.
            Cursor albumMusic = contentResolver.query(MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI, new String[]{
                            MediaStore.Audio.Albums._ID,
                            MediaStore.Audio.Albums.ALBUM_ART},
                    null,
                    null,
                    null);
            if (albumMusic != null) {
                // For each album row every song is scanned, so the cost grows as albums times
                // songs; songs with ALBUM_ID 7 all receive the art of the album row whose _ID is
                // 7, and a song with no matching row keeps imageSong null.
                while (albumMusic.moveToNext()) {
                    for (Media music : listSong) {
                        if (albumMusic.getInt(0) == music.getIdAlbum()) {
                            music.setImageSong(albumMusic.getString(1));
                        }
                    }
                }
                albumMusic.close();
            }
        } else if (cursor != null) {
            cursor.close();
        }
        return listSong;
    }

    /**
     * walk the APK files of the launcher apps
     */
    public void getAllFileApk() {
        // ACTION_MAIN with CATEGORY_LAUNCHER matches the activities a launcher shows, one
        // ResolveInfo per activity, so an app with two launcher activities appears twice.
        Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> apps = context.getPackageManager().queryIntentActivities(mainIntent, 0);

        for (ResolveInfo info : apps) {
            new File(info.activityInfo.applicationInfo.publicSourceDir);
        }
    }

}
