package com.evtelin.kamusjava.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a Word from a parcel that Word.writeToParcel wrote.
 */
final class WordCreator implements Parcelable.Creator<Word> {
    public Word createFromParcel(Parcel in) {
        return new Word(in);
    }
    public Word[] newArray(int size) {
        return new Word[size];
    }
}
