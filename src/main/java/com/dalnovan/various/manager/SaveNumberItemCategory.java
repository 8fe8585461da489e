/*
 * Keeps one process-wide holder for lists of categories, documents and APK documents so different
 * screens can share them through getInstance. Getters hand out the stored lists themselves, so
 * additions made by one caller are seen by every other caller; setters replace the references.
 */
package com.dalnovan.various.manager;

import android.content.Context;

import com.dalnovan.various.model.Category;
import com.dalnovan.various.model.Document;

import java.util.ArrayList;

public class SaveNumberItemCategory {
    /**
     * Public and static, so it is also the cache getInstance checks, and once set it lives as long
     * as the class.
     */
    public static SaveNumberItemCategory instance;
    public Context context;
    private ArrayList<Category> categories;
    private ArrayList<Document> documents;
    private ArrayList<Document> arrayApk;

    public ArrayList<Category> getCategories() {
        return categories;
    }

    public ArrayList<Document> getArrayApk() {
        return arrayApk;
    }

    public void setArrayApk(ArrayList<Document> arrayApk) {
        this.arrayApk = arrayApk;
    }

    public void setCategories(ArrayList<Category> categories) {
        this.categories = categories;
    }

    public ArrayList<Document> getDocuments() {
        return documents;
    }

    public void setDocuments(ArrayList<Document> documents) {
        this.documents = documents;
    }

    /**
     * Public, so code can build a separate instance that shares no lists with the one from
     * getInstance; categories and documents start empty.
     */
    public SaveNumberItemCategory(Context context) {
        this.context = context;
        categories = new ArrayList<>();
        documents = new ArrayList<>();
    }

    /**
     * Only the first call's context is kept, and later calls ignore their argument. arrayApk stays
     * null until setArrayApk is called.
     */
    public static SaveNumberItemCategory getInstance(Context context) {
        if (instance == null) {
            instance = new SaveNumberItemCategory(context);
        }
        return instance;
    }
}
