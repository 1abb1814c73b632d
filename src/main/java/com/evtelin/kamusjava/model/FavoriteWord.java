/*
 * Holds one saved dictionary entry (a word, a phrase, its translation, a nullable id and a date)
 * and lets it pass between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle fields in the same order, because a Parcel is read back by position, not
 * by name. FavoriteWordCreator calls that constructor when the framework unpacks an instance.
 */
package com.evtelin.kamusjava.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class FavoriteWord implements Parcelable {
    /**
     * Nullable, so the parcel form stores a presence byte before it rather than a bare long.
     */
    private Long id;
    private String word;
    private String phrase;
    private String translation;
    private java.util.Date date;

    public FavoriteWord() {
    }

    protected FavoriteWord(Parcel in) {
        // The leading byte says whether a long follows: 0 means null and nothing more is read for
        // the id, any other value means the next long is the id.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        word = in.readString();
        phrase = in.readString();
        translation = in.readString();
    }

    public FavoriteWord(Long id, String word, String phrase, String translation,
            java.util.Date date) {
        this.id = id;
        this.word = word;
        this.phrase = phrase;
        this.translation = translation;
        this.date = date;
    }

    public java.util.Date getDate() {
        return date;
    }

    public void setId(Long id) {

        this.id = id;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public Long getId() {
        return id;
    }

    public void setPhrase(String phrase) {

        this.phrase = phrase;
    }

    public String getTranslation() {
        return translation;
    }

    public void setWord(String word) {

        this.word = word;
    }

    public String getPhrase() {
        return phrase;
    }

    /**
     * 0 declares that the parcelled contents hold no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public String getWord() {
        return word;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // For an id of 7 this writes byte 1 and then long 7; for a null id it writes only byte 0,
        // matching what the Parcel constructor expects to read.
        if (id == null) {
            parcel.writeByte((byte) (0));
        } else {
            parcel.writeByte((byte) (1));
            parcel.writeLong(id);
        }
        parcel.writeString(word);
        parcel.writeString(phrase);
        parcel.writeString(translation);
    }

    /**
     * Android looks this field up by the exact name CREATOR to rebuild instances, so it must stay
     * public, static and final.
     */
    public static final Creator<FavoriteWord> CREATOR = new FavoriteWordCreator();
}
