/*
 * Parcel creator of CheckableSavedState; the byte picks the kind, and 1, this one, is the only
 * kind made.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator implements Parcelable.Creator<CheckableSavedState> {
    public SavedStateCreator(byte kind) {}

    @Override
    public final CheckableSavedState createFromParcel(Parcel parcel) {
        return new CheckableSavedState(parcel);
    }

    @Override
    public final CheckableSavedState[] newArray(int n) {
        return new CheckableSavedState[n];
    }
}
