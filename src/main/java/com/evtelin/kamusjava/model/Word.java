/*
 * Holds one dictionary entry (nullable id, word and translation) as a Parcelable. The search
 * screen uses it both for rows from the local table and for online translations. The fields are
 * written and read in the same fixed order: presence byte, optional id, word, translation.
 */
package com.evtelin.kamusjava.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Word implements Parcelable {
    private Long id;
    private String word;
    private String translation;

    public Word() {
    }

    protected Word(Parcel in) {
        // A 0 byte stands for a null id, so no long is read; this mirrors the branch in
        // writeToParcel.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        word = in.readString();
        translation = in.readString();
    }

    public Word(Long id, String word, String translation) {
        this.id = id;
        this.word = word;
        this.translation = translation;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {

        this.id = id;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }

    public String getTranslation() {
        return translation;
    }

    public void setWord(String word) {

        this.word = word;
    }

    public String getWord() {
        return word;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        if (id == null) {
            parcel.writeByte((byte) (0));
        } else {
            parcel.writeByte((byte) (1));
            parcel.writeLong(id);
        }
        parcel.writeString(word);
        parcel.writeString(translation);
    }

    /**
     * Android finds this by its exact name when unparcelling, so the name and public static final
     * modifiers must not change.
     */
    public static final Creator<Word> CREATOR = new WordCreator();
}
