/*
 * MainActivity starts, and runs the pending action that its launching Intent carries.
 */
package app.lansavel.apps.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;

import app.lansavel.apps.util.PendingAction;
import app.lansavel.apps.util.PendingActivityIntent;
import app.lansavel.apps.util.PendingDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.NavigationController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The extras key the tests put the action bundle under. unknownTypeFails uses it to build
     * extras by hand.
     */
    static final String KEY = "app.lansavel.apps.util.PendingAction";

    /**
     * Runs the activity through setup, so onCreate has already carried out the action by the time
     * this returns.
     */
    static MainActivity launch(Bundle actionBundle) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        intent.putExtra(KEY, actionBundle);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void startsResumedWithNavController() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.isResumed());
        assertNotNull(activity.navController);
    }

    @Test
    public void intentActionStartsIntentAndCancelsNotification() {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Posts notification 7 first, so the test can check that running the action cancels it.
        manager.notify(7, new Notification());
        Intent target = new Intent("app.lansavel.apps.OPEN");
        PendingActivityIntent action = new PendingActivityIntent(target);
        // The id ties the action to the notification posted above.
        action.notificationId = 7;
        MainActivity activity = launch(action.toBundle());
        // The action's target Intent must be the next activity started from MainActivity.
        assertEquals("app.lansavel.apps.OPEN", shadowOf(activity).getNextStartedActivity().getAction());
        assertNull(shadowOf(manager).getNotification(7));
    }

    @Test
    public void dialogActionNavigatesWithArguments() {
        Bundle args = new Bundle();
        args.putString("pkgName", "a.b");
        args.putInt("count", 3);
        // Destination id 42 and both arguments must reach the top of the back stack unchanged.
        MainActivity activity = launch(new PendingDialog(42, args).toBundle());
        NavigationController.Entry entry = activity.navController.getCurrentEntry();
        assertEquals(42, entry.destination.id);
        assertEquals("a.b", entry.arguments.getString("pkgName"));
        assertEquals(3, entry.arguments.getInt("count"));
    }

    @Test
    public void unknownTypeFails() {
        Bundle action = new Bundle();
        // A type value that fromBundle must reject with IllegalStateException rather than building
        // an action.
        action.putInt("type", 5);
        Bundle extras = new Bundle();
        extras.putBundle(KEY, action);
        assertThrows(IllegalStateException.class, () -> PendingAction.Companion.fromBundle(extras));
    }

    @Test
    public void dialogWithoutNavControllerThrows() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clearing navController after setup makes execute fail for a dialog action instead of
        // navigating.
        activity.navController = null;
        assertThrows(IllegalStateException.class, () -> new PendingDialog(1, new Bundle()).execute(activity));
    }
}
