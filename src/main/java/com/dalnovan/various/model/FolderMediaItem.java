/*
 * Describes one folder of media: its display name, two path strings and the Media items it holds.
 * Only the item list can be replaced after construction, and its getter returns the stored list
 * itself, so edits through it change this object.
 */
package com.dalnovan.various.model;

import java.util.ArrayList;

public class FolderMediaItem {
    private String nameFolder;
    private String pathDirectory;
    private String path;
    private ArrayList<Media> arrayList;

    public FolderMediaItem(String nameFolder, String pathDirectory, String path, ArrayList<Media> arrayList) {
        this.nameFolder = nameFolder;
        this.pathDirectory = pathDirectory;
        this.path = path;
        this.arrayList = arrayList;
    }

    public String getNameFolder() {
        return nameFolder;
    }

    public String getPathDirectory() {
        return pathDirectory;
    }

    public String getPath() {
        return path;
    }

    public ArrayList<Media> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<Media> arrayList) {
        this.arrayList = arrayList;
    }
}
