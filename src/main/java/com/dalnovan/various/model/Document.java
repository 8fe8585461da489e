/*
 * Holds one scanned file as four strings and carries them through a Parcel, so lists of documents
 * can travel in a Bundle. writeToParcel and the Parcel constructor must use the same field order.
 */
package com.dalnovan.various.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One file found by the scan: its name, path (data), modification date as text and the extension
 * it matched (nameBelow). Parcelable, since the lists travel in a Bundle.
 */
public class Document implements Parcelable {
    private String name;
    private String data;
    private String date;
    private String nameBelow;

    public Document(String name, String data, String date, String nameBelow) {
        this.name = name;
        this.data = data;
        this.date = date;
        this.nameBelow = nameBelow;
    }

    protected Document(Parcel in) {
        // Reads the fields in the order writeToParcel wrote them: name, data, date, nameBelow.
        // Adding a field means changing both in step.
        this(in.readString(), in.readString(), in.readString(), in.readString());
    }

    /**
     * Parcel looks up this static field by name when a Bundle rebuilds a Document or an array of
     * them.
     */
    public static final Creator<Document> CREATOR = new Creator<Document>() {
        @Override
        public Document createFromParcel(Parcel in) {
            return new Document(in);
        }

        @Override
        public Document[] newArray(int size) {
            return new Document[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getData() {
        return data;
    }

    public String getDate() {
        return date;
    }

    public String getNameBelow() {
        return nameBelow;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
        parcel.writeString(data);
        parcel.writeString(date);
        parcel.writeString(nameBelow);
    }
}
