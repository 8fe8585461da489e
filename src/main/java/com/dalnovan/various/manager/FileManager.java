package com.dalnovan.various.manager;

import android.os.Environment;

/**
 * Paths on the phone's storage.
 */
public class FileManager {
    public static final String PATH_EXTERNAL = Environment.getExternalStorageDirectory().getAbsolutePath();
}
