/*
 * Pending action that starts the wrapped Intent from the given activity when executed. It
 * serializes as type 0 with the Intent under "intent", which is the layout fromBundle expects.
 */
package app.lansavel.apps.util;

import android.content.Intent;
import android.os.Bundle;

import app.lansavel.apps.ui.MainActivity;

public final class PendingActivityIntent extends PendingAction {
    public final Intent intent;

    public PendingActivityIntent(Intent intent) {
        super();
        this.intent = intent;
    }

    @Override
    public final void execute(MainActivity activity) {
        activity.startActivity(intent);
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        bundle.putParcelable("intent", intent);
        bundle.putInt("notification_id", notificationId);
        bundle.putBoolean("transient", transientFlag);
        return bundle;
    }
}
