/*
 * Device stand-in for the profile installer: writing an ART profile needs a device, so
 * writeProfile logs that a write was asked for the context's package and writes nothing.
 */
package androidx.profileinstaller;

import android.content.Context;
import android.util.Log;

public class ProfileInstaller {
    public static void writeProfile(Context context) {
        Log.i("ProfileInstaller", "profile write asked for " + context.getPackageName() + "; no device here, nothing written");
    }
}
