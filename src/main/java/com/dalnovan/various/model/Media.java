/*
 * Holds one media store entry as MediaManager builds it: id, title, formatted added date, file
 * path from the DATA column, album id and album art path.
 */
package com.dalnovan.various.model;

public class Media {
    private int id;
    private String name;
    private String date;
    private String data;
    /**
     * Zero for images and videos; for songs, the album id used to match album art.
     */
    private int idAlbum;
    /**
     * Null until getSong finds a matching album row; the only field with a setter.
     */
    private String imageSong;

    public Media(int id, String name, String date, String data, int idAlbum, String imageSong) {
        this.id = id;
        this.name = name;
        this.date = date;
        this.data = data;
        this.idAlbum = idAlbum;
        this.imageSong = imageSong;
    }

    public int getIdAlbum() {
        return idAlbum;
    }

    public String getImageSong() {
        return imageSong;
    }

    public void setImageSong(String imageSong) {
        this.imageSong = imageSong;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }

    public String getData() {
        return data;
    }
}
