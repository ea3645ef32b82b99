/*
 * Rebuilds SlidingPanel.SavedState objects from a Parcel and creates typed arrays of them, as a
 * Parcelable creator must.
 */
package com.mivorio.dev287814.app303789;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new SlidingPanel.SavedState(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SlidingPanel.SavedState[size];
    }
}
