/*
 * Answers each media query by walking external storage again, so results follow the files on disk
 * with no scan step.
 */
package device;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for Android's media provider (authority "media", the store behind MediaStore), which
 * Robolectric does not serve. Query only. Each query indexes the files under external storage as
 * the phone's media scanner would, one table a kind:
 * content://media/external/{images,video,audio}/media with _id, title (the name without its
 * extension), _data (the path), date_added (seconds) and, for audio, album_id: one album a folder.
 * content://media/external/audio/albums has _id and album_art (an image in that folder, else null).
 * It honours the projection (null: every column) and an order of one column with ASC or DESC.
 */
public class MediaProvider extends ContentProvider {
    private static final List<String> IMAGES = Arrays.asList("jpg", "jpeg", "png", "gif");
    private static final List<String> VIDEOS = Arrays.asList("mp4", "3gp", "mkv");
    private static final List<String> AUDIO = Arrays.asList("mp3", "m4a", "ogg", "wav");

    @Override
    public boolean onCreate() {
        return true;
    }

    /**
     * selection and selectionArgs are ignored, so every row of the kind comes back, whereas
     * Android's provider applies them as a WHERE clause.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<File> files = new ArrayList<>();
        collect(Environment.getExternalStorageDirectory(), files);
        Collections.sort(files);
        List<File> albums = new ArrayList<>();
        for (File file : files) {
            if (AUDIO.contains(extension(file)) && !albums.contains(file.getParentFile())) {
                albums.add(file.getParentFile());
            }
        }
        // path segments: external, the kind, then media or albums
        String kind = uri.getPathSegments().get(1);
        String[] columns;
        List<Object[]> rows = new ArrayList<>();
        if (uri.getPathSegments().get(2).equals("albums")) {
            columns = new String[]{MediaStore.Audio.Albums._ID, MediaStore.Audio.Albums.ALBUM_ART};
            for (File album : albums) {
                rows.add(new Object[]{(long) albums.indexOf(album) + 1, albumArt(album, files)});
            }
        } else {
            List<String> extensions = kind.equals("images") ? IMAGES : kind.equals("video") ? VIDEOS : AUDIO;
            columns = new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.TITLE,
                    MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_ADDED, MediaStore.Audio.Media.ALBUM_ID};
            if (extensions != AUDIO) {
                columns = Arrays.copyOf(columns, 4);
            }
            for (File file : files) {
                if (extensions.contains(extension(file))) {
                    String name = file.getName();
                    rows.add(new Object[]{(long) rows.size() + 1, name.substring(0, name.lastIndexOf('.')),
                            file.getAbsolutePath(), file.lastModified() / 1000, (long) albums.indexOf(file.getParentFile()) + 1});
                }
            }
        }
        sort(rows, Arrays.asList(columns), sortOrder);
        String[] shown = projection == null ? columns : projection;
        MatrixCursor cursor = new MatrixCursor(shown);
        for (Object[] row : rows) {
            Object[] values = new Object[shown.length];
            for (int i = 0; i < shown.length; i++) {
                values[i] = row[Arrays.asList(columns).indexOf(shown[i])];
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    private static void collect(File folder, List<File> files) {
        File[] children = folder.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    collect(child, files);
                } else {
                    files.add(child);
                }
            }
        }
    }

    private static String extension(File file) {
        String name = file.getName();
        return name.substring(name.lastIndexOf('.') + 1).toLowerCase();
    }

    private static String albumArt(File album, List<File> files) {
        for (File file : files) {
            if (file.getParentFile().equals(album) && IMAGES.contains(extension(file))) {
                return file.getAbsolutePath();
            }
        }
        return null;
    }

    /** Orders the rows by one column, as "column ASC" or "column DESC". */
    private static void sort(List<Object[]> rows, List<String> columns, String sortOrder) {
        if (sortOrder == null) {
            return;
        }
        // Only the first word names the column, and a second word of DESC reverses the order,
        // whereas Android's provider accepts a full SQL ORDER BY.
        String[] words = sortOrder.trim().split("\\s+");
        final int column = columns.indexOf(words[0]);
        Comparator<Object[]> order = new Comparator<Object[]>() {
            @Override
            @SuppressWarnings("unchecked")
            public int compare(Object[] a, Object[] b) {
                return ((Comparable<Object>) a[column]).compareTo(b[column]);
            }
        };
        Collections.sort(rows, words.length > 1 && words[1].equalsIgnoreCase("DESC") ? Collections.reverseOrder(order) : order);
    }

    @Override
    public String getType(Uri uri) {
        // Returns null, whereas Android's provider gives a MIME type for its URIs.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Writes throw here, whereas Android's provider accepts inserts, updates and deletes.
        throw new UnsupportedOperationException("query only");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("query only");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("query only");
    }
}
