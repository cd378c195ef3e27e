package com.privono.kikuyubible.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry of chapters.xml: a book (parent 0 or 969) or a chapter (parent = its book's id). The
 * title is the shown name; the content is the path of the chapter's text under assets.
 */
public class Book implements Parcelable {

    private int id;
    private int parent;
    private String title;
    private String content;

    public Book() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one order without
     * the other swaps the values.
     */
    private Book(Parcel in) {
        id = in.readInt();
        parent = in.readInt();
        title = in.readString();
        content = in.readString();
    }

    public static final Creator<Book> CREATOR = new Creator<Book>() {
        @Override
        public Book createFromParcel(Parcel in) {
            return new Book(in);
        }

        @Override
        public Book[] newArray(int size) {
            return new Book[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getParent() {
        return parent;
    }

    public void setParent(int parent) {
        this.parent = parent;
    }

    /**
     * The shown name is the title field.
     */
    public String getName() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The path comes from the content field, relative to assets.
     */
    public String getFilePath() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int describeContents() {
        // Zero because the parcel holds only ints and strings, no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(parent);
        dest.writeString(title);
        dest.writeString(content);
    }
}
