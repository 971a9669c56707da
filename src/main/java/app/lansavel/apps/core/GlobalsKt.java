/*
 * Process-wide values: the main thread, taken from the main looper when this class loads, and the
 * NotificationManager that MainActivity sets in onCreate.
 */
package app.lansavel.apps.core;

import android.app.NotificationManager;
import android.os.Looper;

public final class GlobalsKt {
    public static final Thread mainThread = Looper.getMainLooper().getThread();
    public static NotificationManager notificationManager;
}
