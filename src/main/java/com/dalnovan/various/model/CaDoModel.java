/*
 * Bundles documents, categories and APK documents into one value so the three lists travel
 * together. The constructor keeps the references it is given, nulls included, and there are no
 * setters.
 */
package com.dalnovan.various.model;

import java.util.ArrayList;

public class CaDoModel {
    private ArrayList<Document> documents;
    private ArrayList<Category> categories;
    private ArrayList<Document> arrayApk;

    public CaDoModel(ArrayList<Document> documents, ArrayList<Category> categories, ArrayList<Document> arrayApk) {
        this.documents = documents;
        this.categories = categories;
        this.arrayApk = arrayApk;
    }

    public ArrayList<Document> getDocuments() {
        return documents;
    }

    public ArrayList<Category> getCategories() {
        return categories;
    }

    public ArrayList<Document> getArrayApk() {
        return arrayApk;
    }
}
