package com.dalnovan.various.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;

/**
 * Asks Android to open files with the app the user picks for their type.
 */
public class HelpUtil {

    public static void openFileApk(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /**
     * Views the url with the MIME type that Android knows for the extension.
     */
    public static void handlingClickItemOpenOffice(String url, Context context, String extension) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension));
        context.startActivity(intent);
    }
}
