/*
 * Rebuilds SlidingPanel.SavedState objects from a parcel and allocates typed arrays of them, as
 * the Parcelable.Creator contract requires.
 */
package com.mivorio.dev533898.app524706;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator that restores SlidingPanel.SavedState from a parcel.
 */
final class SavedStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new SlidingPanel.SavedState(parcel, (byte) 0);
    }
    @Override
    public final Object[] newArray(int size) {
        return new SlidingPanel.SavedState[size];
    }
}
