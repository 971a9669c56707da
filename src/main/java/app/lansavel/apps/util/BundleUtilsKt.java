/*
 * Stores a Parcelable in a Bundle as the marshalled bytes of a Parcel, and reads such bytes back
 * into an instance of the given class.
 */
package app.lansavel.apps.util;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleUtilsKt {
    public static final void putMarshalled(Bundle bundle, String key, Parcelable value) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeParcelable(value, 0);
            bundle.putByteArray(key, parcel.marshall());
        } finally {
            parcel.recycle();
        }
    }

    public static final Object unmarshall(byte[] bytes, Class cls) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return cls.cast(parcel.readParcelable(cls.getClassLoader()));
        } finally {
            parcel.recycle();
        }
    }
}
