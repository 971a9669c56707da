/*
 * The app's start. onCreate sets the shared NotificationManager, makes this activity's
 * navController and runs the pending action that a notification's Intent carries in its extras.
 */
package app.lansavel.apps.ui;

import android.app.Activity;
import android.app.NotificationManager;
import android.os.Bundle;

import app.lansavel.apps.core.GlobalsKt;
import app.lansavel.apps.util.PendingAction;

import unnamed.NavigationController;

public class MainActivity extends Activity {
    public NavigationController navController;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        GlobalsKt.notificationManager = getSystemService(NotificationManager.class);
        navController = new NavigationController();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            PendingAction pendingAction = PendingAction.Companion.fromBundle(extras);
            if (pendingAction != null) {
                pendingAction.dismiss(this);
            }
        }
    }
}
