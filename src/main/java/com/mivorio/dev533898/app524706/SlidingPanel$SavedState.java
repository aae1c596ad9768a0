package com.mivorio.dev533898.app524706;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * What a SlidingPanel keeps across a restart: whether it is shown.
 */
public final class SlidingPanel$SavedState extends View.BaseSavedState {
    public static final Parcelable.Creator CREATOR = new SavedStateCreator();
    boolean shown;

    SlidingPanel$SavedState(Parcelable superState) {
        super(superState);
    }

    private SlidingPanel$SavedState(Parcel parcel) {
        super(parcel);
        this.shown = parcel.readInt() != 0;
    }

    SlidingPanel$SavedState(Parcel parcel, byte ignored) {
        this(parcel);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(this.shown ? 1 : 0);
    }
}
