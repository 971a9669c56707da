/*
 * Models a deferred UI step that MainActivity runs later, either starting an Intent or navigating
 * to a dialog, and lets it travel inside a Bundle. Subclasses implement execute and write their
 * own fields in toBundle. Companion.fromBundle reads the nested Bundle back and picks the subclass
 * from the integer "type" entry, 0 for an Intent and 1 for a dialog. It then restores the
 * notification id and transient flag that every subclass shares.
 */
package app.lansavel.apps.util;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import app.lansavel.apps.core.GlobalsKt;
import app.lansavel.apps.ui.MainActivity;

import unnamed.ApiCompat;
import unnamed.Check;

public abstract class PendingAction {
    /**
     * Set by fromBundle from the "transient" entry.
     */
    public boolean transientFlag;
    /**
     * Zero means no notification is tied to the action, so dismiss skips cancelling.
     */
    public int notificationId;

    public abstract void execute(MainActivity activity);

    public abstract Bundle toBundle();

    /**
     * Runs the action before cancelling its notification, so an execute that throws leaves the
     * notification in place.
     */
    public final void dismiss(MainActivity activity) {
        execute(activity);
        if (notificationId != 0) {
            GlobalsKt.notificationManager.cancel(notificationId);
        }
    }

    public static final class Companion {
        public static PendingAction fromBundle(Bundle bundle) {
            PendingAction pa;
            Number typeNum;
            int sdkInt = Build.VERSION.SDK_INT;
            // On SDK 34 and later the typed getParcelable overload in ApiCompat is used; both
            // paths read the same key.
            Bundle actionBundle = (Bundle) (sdkInt >= 34
                    ? ApiCompat.getPendingActionBundle(bundle)
                    : bundle.getParcelable("app.lansavel.apps.util.PendingAction"));
            if (actionBundle == null) {
                return null;
            }
            // These casts and getClass calls throw ClassCastException or NullPointerException when
            // an entry is missing or has the wrong type.
            typeNum = (Integer) actionBundle.get("type");
            typeNum.getClass();
            switch (typeNum.intValue()) {
                case 0: {
                    Parcelable ip = sdkInt >= 34
                            ? (Parcelable) ApiCompat.getIntentParcelable(actionBundle)
                            : actionBundle.getParcelable("intent");
                    ip.getClass();
                    Intent intent = (Intent) ip;
                    pa = new PendingActivityIntent(intent);
                    break;
                }
                case 1: {
                    Number idNum = (Integer) actionBundle.get("dialog_id");
                    idNum.getClass();
                    int dialogId = idNum.intValue();
                    byte[] bytes = actionBundle.getByteArray("dialog_args");
                    bytes.getClass();
                    Bundle dialogArgs = (Bundle) BundleUtilsKt.unmarshall(bytes, Bundle.class);
                    pa = new PendingDialog(dialogId, dialogArgs);
                    break;
                }
                // Unknown type values reach Check.fail, and null is returned if that call comes
                // back.
                default: {
                    Check.fail("Check failed.");
                    return null;
                }
            }
            Number notificationIdNum = (Integer) actionBundle.get("notification_id");
            notificationIdNum.getClass();
            pa.notificationId = notificationIdNum.intValue();
            Boolean transientValue = (Boolean) actionBundle.get("transient");
            transientValue.getClass();
            pa.transientFlag = transientValue;
            return pa;
        }
    }
}
