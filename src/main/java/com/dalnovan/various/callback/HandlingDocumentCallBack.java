/*
 * Scans external storage on a background thread and gathers per-category counts for a home screen.
 * doInBackground walks the storage tree twice: once for files ending in an entry of extensions,
 * and once for files ending in "apk". It then counts MediaStore image, video and audio rows and
 * the entries of the Download folder. The six counts go into the caller's Category list in a fixed
 * order, and the two file lists plus that list are wrapped in one CaDoModel. onPostExecute hands
 * the one-element result to the CallBackCompleted listener on the UI thread.
 */
package com.dalnovan.various.callback;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Environment;
import android.provider.MediaStore;

import com.dalnovan.various.manager.FileManager;
import com.dalnovan.various.model.CaDoModel;
import com.dalnovan.various.model.Category;
import com.dalnovan.various.model.Document;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class HandlingDocumentCallBack extends AsyncTask<Void, Void, ArrayList<CaDoModel>> {
   /**
    * Suffixes are matched against each file's full path; DocumentFragment also reads this array,
    * so its order sets the order of the document groups there.
    */
   public static String[] extensions = new String[]{
           // text
           "txt",
           // slides
           "pptx",

   };

   /**
    * The getCount methods fill these fields, and doInBackground calls them before copying the
    * values into the categories.
    */
   public int sizeImage, sizeVideo, sizeMusic, sizeDownload;
   private ArrayList<Document> documents = new ArrayList<>();
   private ArrayList<Document> arrayApk = new ArrayList<>();
   private ArrayList<CaDoModel> caDoModels = new ArrayList<>();

   private CallBackCompleted callBackCompleted;
   private Context context;
   private ArrayList<Category> arrayList;

   public HandlingDocumentCallBack(CallBackCompleted callBackCompleted, Context context, ArrayList<Category> arraylist) {
      this.callBackCompleted = callBackCompleted;
      this.context = context;
      this.arrayList = arraylist;

   }

   /**
    * Requires arrayList to hold at least six categories, indexed 0 to 5 as image, video, music,
    * download, documents and apk; fewer throws IndexOutOfBoundsException.
    */
   @Override
   protected ArrayList<CaDoModel> doInBackground(Void... voids) {
      loadAllDocuments(Environment.getExternalStorageDirectory().getAbsolutePath());
      loadAllApk(Environment.getExternalStorageDirectory().getAbsolutePath());
      getCountImages();
      getCountMusic();
      getCountVideo();
      getCountDownload();

      arrayList.get(0).setNumberFileHome(sizeImage);
      arrayList.get(1).setNumberFileHome(sizeVideo);
      arrayList.get(2).setNumberFileHome(sizeMusic);
      arrayList.get(3).setNumberFileHome(sizeDownload);
      arrayList.get(4).setNumberFileHome(documents.size());
      arrayList.get(5).setNumberFileHome(arrayApk.size());
      caDoModels.add(new CaDoModel(documents,arrayList,arrayApk));
      return caDoModels;
   }

   /**
    * Walks the tree recursively, depth first; a null listFiles result, as for an unreadable
    * folder, is skipped rather than failing. Each match is stored with its name, path, formatted
    * modified date and the matched suffix.
    */
   private void loadAllDocuments(String rootFolder) {
      File file = new File(rootFolder);
      if (file.isDirectory()) {
         File[] files = file.listFiles();
         if (files != null && files.length > 0) {
            for (File f : files) {
               if (f.isDirectory()) {
                  loadAllDocuments(f.getAbsolutePath());
               } else {
                  for (int i = 0; i < extensions.length; i++) {
                     if (f.getAbsolutePath().endsWith(extensions[i])) {
                        documents.add(new Document(f.getName(), f.getAbsolutePath(), convertDate(f.lastModified()), extensions[i]));
                     }
                  }
               }
            }
         }
      }
   }

   private void loadAllApk(String rootFolder) {
      File file = new File(rootFolder);
      if (file.isDirectory()) {
         File[] files = file.listFiles();
         if (files != null && files.length > 0) {
            for (File f : files) {
               if (f.isDirectory()) {
                  loadAllApk(f.getAbsolutePath());
               } else {
                  if (f.getAbsolutePath().endsWith("apk")) {
                     arrayApk.add(new Document(f.getName(), f.getAbsolutePath(), convertDate(f.lastModified()), "apk"));
                  }
               }
            }
         }
      }
   }



   /**
    * Formats epoch milliseconds as abbreviated month, two-digit day and four-digit year in the
    * default locale.
    */
   public String convertDate(long date) {
      SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy");
      return dateFormat.format(date);
   }





   @Override
   protected void onPostExecute(ArrayList<CaDoModel> result) {
      super.onPostExecute(result);
      if (callBackCompleted != null) {
         callBackCompleted.onCompleted(result);
      }
   }

   public interface CallBackCompleted {
      void onCompleted(ArrayList<CaDoModel> caDoModels);
   }

   /**
    * Counts only the direct entries of Download, each subfolder counting as one, without
    * recursing; a missing folder gives null from listFiles and so zero.
    */
   public void getCountDownload() {
      File file = new File(FileManager.PATH_EXTERNAL + "/Download");
      if (file.isFile()) {
         sizeDownload = 0;
      } else {
         File[] files = file.listFiles();
         if (files == null || files.length == 0) {
            sizeDownload = 0;
         } else {
            sizeDownload = files.length;
         }
      }
   }

   /**
    * Only the row count is used, so the title sort order does not change the result.
    */
   public void getCountVideo() {
      Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, MediaStore.Video.Media.TITLE + " ASC");
      sizeVideo = cursor.getCount();
      cursor.close();
   }

   public void getCountImages() {
      Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, MediaStore.Images.Media.TITLE + " ASC");
      sizeImage = cursor.getCount();
      cursor.close();

   }

   public void getCountMusic() {
      Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, MediaStore.Audio.Media.TITLE + " ASC");
      sizeMusic = cursor.getCount();
      cursor.close();
   }
}
