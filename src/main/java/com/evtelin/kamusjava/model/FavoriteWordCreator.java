/*
 * Rebuilds FavoriteWord objects from a Parcel through the protected constructor, reachable here
 * because both classes share a package.
 */
package com.evtelin.kamusjava.model;

import android.os.Parcel;
import android.os.Parcelable;

final class FavoriteWordCreator implements Parcelable.Creator<FavoriteWord> {
    public FavoriteWord createFromParcel(Parcel in) {
        return new FavoriteWord(in);
    }
    public FavoriteWord[] newArray(int size) {
        return new FavoriteWord[size];
    }
}
