/*
 * Static wrappers around platform calls that take a Class argument or typed flags objects, which
 * are newer overloads than the untyped ones. PendingAction calls the bundle getter here only when
 * SDK_INT is 34 or higher.
 */
package unnamed;

import android.app.Notification;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.LocaleList;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class ApiCompat {
    public static Object getIntentParcelable(Bundle bundle) {
        // Uses the same "intent" key that PendingActivityIntent.toBundle writes.
        return bundle.getParcelable("intent", Intent.class);
    }

    public static Object getExtraIntent(Bundle bundle) {
        return bundle.getParcelable("android.intent.extra.INTENT", Intent.class);
    }

    public static PackageManager.ApplicationInfoFlags applicationInfoFlagsNone() {
        // Wraps 0, meaning no flags are set.
        return PackageManager.ApplicationInfoFlags.of(0L);
    }

    public static PackageManager.PackageInfoFlags packageInfoFlagsNone() {
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static OnBackInvokedCallback toBackCallback(Object object) {
        // This is an unchecked cast: an argument that is not an OnBackInvokedCallback throws
        // ClassCastException.
        return (OnBackInvokedCallback)object;
    }

    public static Object getNotification(Intent intent) {
        return intent.getParcelableExtra("notif", Notification.class);
    }

    public static Object getLocaleList(Bundle bundle) {
        return bundle.getParcelable("android.intent.extra.LOCALE_LIST", LocaleList.class);
    }

    public static void setPackageSourceStore(PackageInstaller.SessionParams ssp) {
        ssp.setPackageSource(PackageInstaller.PACKAGE_SOURCE_STORE);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, BackCallback owner) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, owner);
    }

    public static Object getPendingActionBundle(Bundle bundle) {
        // Reads the same key that PendingAction.fromBundle uses on older SDKs, typed as a Bundle.
        return bundle.getParcelable("app.lansavel.apps.util.PendingAction", Bundle.class);
    }
}
