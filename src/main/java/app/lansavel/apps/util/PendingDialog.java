/*
 * Pending action that navigates the activity's navController to a dialog destination with its
 * arguments. It serializes as type 1 with the id and the marshalled argument bytes.
 */
package app.lansavel.apps.util;

import android.os.Bundle;

import app.lansavel.apps.ui.MainActivity;

import unnamed.NavigationController;
import unnamed.NullChecks;

public final class PendingDialog extends PendingAction {
    public final int dialogId;
    public final Bundle dialogArgs;

    public PendingDialog(int dialogId, Bundle dialogArgs) {
        super();
        this.dialogId = dialogId;
        this.dialogArgs = dialogArgs;
    }

    @Override
    public final void execute(MainActivity activity) {
        NavigationController navController = activity.navController;
        if (navController != null) {
            navController.navigate(dialogId, dialogArgs, null);
        } else {
            // Without a navController execute never returns normally; throw null raises
            // NullPointerException if the call above comes back.
            NullChecks.throwUninitializedProperty("navController");
            throw null;
        }
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        bundle.putInt("dialog_id", dialogId);
        // Stored as a byte array so fromBundle can read it with getByteArray and unmarshall it.
        BundleUtilsKt.putMarshalled(bundle, "dialog_args", dialogArgs);
        bundle.putInt("notification_id", notificationId);
        bundle.putBoolean("transient", transientFlag);
        return bundle;
    }
}
