/*
 * ApiCompat, ActionModeCallback, CheckableSavedState, DelayedFrameCallback, OutsideTouchFrameLayout
 * and ShapeDrawableState.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.os.LocaleList;
import android.view.AbsSavedState;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;
import android.window.WindowOnBackInvokedDispatcher;

import androidx.appcompat.widget.ActionBarContextView;
import androidx.profileinstaller.ProfileInstallerInitializer;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ViewPiecesTest {
    final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void apiCompatGettersFlagsAndSource() {
        Intent intent = new Intent("app.lansavel.apps.OPEN");
        LocaleList locales = LocaleList.forLanguageTags("fr");
        Bundle action = new Bundle();
        Bundle bundle = new Bundle();
        // The same Intent sits under two keys, so each getter can be shown to return the stored
        // instance.
        bundle.putParcelable("intent", intent);
        bundle.putParcelable("android.intent.extra.INTENT", intent);
        bundle.putParcelable("android.intent.extra.LOCALE_LIST", locales);
        bundle.putBundle("app.lansavel.apps.util.PendingAction", action);
        Notification notification = new Notification();
        assertSame(intent, ApiCompat.getIntentParcelable(bundle));
        assertSame(intent, ApiCompat.getExtraIntent(bundle));
        assertSame(locales, ApiCompat.getLocaleList(bundle));
        assertSame(action, ApiCompat.getPendingActionBundle(bundle));
        // getNotification reads the "notif" extra of an Intent.
        assertSame(notification, ApiCompat.getNotification(new Intent().putExtra("notif", notification)));
        // Both flag helpers wrap the value 0.
        assertEquals(0, ApiCompat.applicationInfoFlagsNone().getValue());
        assertEquals(0, ApiCompat.packageInfoFlagsNone().getValue());
        PackageInstaller.SessionParams params = new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
        // Marks the install session as coming from a store.
        ApiCompat.setPackageSourceStore(params);
        assertEquals(PackageInstaller.PACKAGE_SOURCE_STORE, params.packageSource);
    }

    @Test
    public void apiCompatRegistersBackCallback() {
        // Lets the Robolectric application route back callbacks through OnBackInvokedDispatcher.
        ShadowApplication.setEnableOnBackInvokedCallback(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] ran = new int[1];
        BackCallback callback = new BackCallback(() -> ran[0]++);
        ApiCompat.registerBackCallback(activity.getOnBackInvokedDispatcher(), callback);
        // Reaches into the view root's dispatcher to confirm the callback was registered at
        // overlay priority.
        WindowOnBackInvokedDispatcher dispatcher = activity.getWindow().getDecorView().getViewRootImpl().getOnBackInvokedDispatcher();
        List<OnBackInvokedCallback> overlay = dispatcher.mOnBackInvokedCallbacks.get(OnBackInvokedDispatcher.PRIORITY_OVERLAY);
        assertEquals(List.of(callback), overlay);
        // Invoking the registered callback runs the Runnable once.
        overlay.get(0).onBackInvoked();
        assertEquals(1, ran[0]);
    }

    @Test
    public void actionModeCallback() {
        ActionBarContextView view = new ActionBarContextView(context);
        ActionModeCallback callback = new ActionModeCallback(view);
        callback.mode = (byte) View.GONE;
        view.f = new Object();
        // close clears the view's animation field and applies the GONE held in mode.
        callback.close();
        assertNull(view.f);
        assertEquals(View.GONE, view.getVisibility());
        // After onFinishing, close leaves both the animation field and the visibility untouched.
        callback.onFinishing();
        Object animation = new Object();
        view.f = animation;
        view.setVisibility(View.INVISIBLE);
        callback.close();
        assertSame(animation, view.f);
        assertEquals(View.INVISIBLE, view.getVisibility());
        // reset makes the view visible and lets close act again.
        callback.reset();
        assertEquals(View.VISIBLE, view.getVisibility());
        callback.close();
        assertNull(view.f);
    }

    @Test
    public void checkedStateSurvivesParcel() {
        // Both values are tried, so a write and read that disagree on either one fails.
        for (boolean checked : new boolean[] {true, false}) {
            CheckableSavedState state = new CheckableSavedState(AbsSavedState.EMPTY_STATE);
            state.checked = checked;
            Parcel parcel = Parcel.obtain();
            state.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            assertEquals(checked, CheckableSavedState.CREATOR.createFromParcel(parcel).checked);
            // Reading back uses up every byte written, so the creator leaves nothing behind.
            assertEquals(0, parcel.dataAvail());
            parcel.recycle();
        }
    }

    /**
     * A log entry under the ProfileInstaller tag is taken as the sign that the profile write ran.
     */
    static boolean profileWriteAsked() {
        return ShadowLog.getLogsForTag("ProfileInstaller").size() > 0;
    }

    @Test
    public void delayedFrameCallback() {
        int[] ran = new int[1];
        // With a plain FrameRunnable, doFrame runs it right away.
        new DelayedFrameCallback(() -> ran[0]++).doFrame(0);
        assertEquals(1, ran[0]);
        // With the initializer and a context, doFrame only schedules the write. Nothing has run at
        // 4999 ms, and it has run by 6000 ms.
        new DelayedFrameCallback(new ProfileInstallerInitializer(), context).doFrame(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4999));
        assertFalse(profileWriteAsked());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1001));
        assertTrue(profileWriteAsked());
    }

    @Test
    public void outsideTouchFrameLayout() {
        CompatDelegate delegate = new CompatDelegate();
        // A themed context wraps the application context for the layout.
        OutsideTouchFrameLayout layout = new OutsideTouchFrameLayout(delegate, new ThemedContext(context, android.R.style.Theme_DeviceDefault));
        int[] childKeys = new int[1];
        View child = new View(context) {
            public boolean dispatchKeyEvent(KeyEvent event) {
                childKeys[0]++;
                return false;
            }
        };
        // The focusable child receives the key events the layout passes on.
        child.setFocusable(true);
        layout.addView(child);
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(layout, new ViewGroup.LayoutParams(100, 100));
        // Idles the main looper so the layout is attached before the child asks for focus.
        shadowOf(Looper.getMainLooper()).idle();
        child.requestFocus();
        CompatDelegate.PanelState panel = delegate.getPanelState(Window.FEATURE_OPTIONS_PANEL);
        panel.isOpen = true;
        KeyEvent backUp = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
        // BACK up with the options panel open is consumed by the delegate: the panel closes and
        // the child never sees the key.
        assertTrue(layout.dispatchKeyEvent(backUp));
        assertFalse(panel.isOpen);
        assertEquals(0, childKeys[0]);
        // With the panel closed, the same event goes to the focused child, and the layout returns
        // the child's false.
        assertFalse(layout.dispatchKeyEvent(backUp));
        assertEquals(1, childKeys[0]);

        panel.isOpen = true;
        // On this 100-pixel-wide layout, a down at x 105 leaves the panel open, while one at x 106
        // is intercepted and closes it.
        assertFalse(layout.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 105, 50, 0)));
        assertTrue(panel.isOpen);
        assertTrue(layout.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 106, 50, 0)));
        assertFalse(panel.isOpen);

        // Setting a background by resource id leaves a drawable on the layout.
        layout.setBackgroundResource(android.R.drawable.btn_default);
        assertNotNull(layout.getBackground());
    }

    /**
     * Native graphics make the Canvas really draw into the bitmap that getPixel reads.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shapeDrawableState() {
        ShapeModel shape = new ShapeModel();
        ShapeDrawableState state = new ShapeDrawableState(shape);
        assertSame(shape, state.shapeModel);
        assertEquals(PorterDuff.Mode.SRC_IN, state.tintMode);
        assertEquals(255, state.alpha);
        // The two scales multiply to 1 by default.
        assertEquals(1.0f, state.scale1 * state.scale2, 0f);
        assertEquals(Paint.Style.FILL_AND_STROKE, state.style);
        assertNull(state.fillColor);
        assertNull(state.padding);

        state.fillColor = ColorStateList.valueOf(Color.RED);
        state.padding = new Rect(1, 2, 3, 4);
        // The copy shares the ColorStateList but gets its own padding Rect of equal value.
        ShapeDrawableState copy = new ShapeDrawableState(state);
        assertSame(state.fillColor, copy.fillColor);
        assertEquals(state.padding, copy.padding);
        assertNotSame(state.padding, copy.padding);

        StatefulShapeDrawable drawable = (StatefulShapeDrawable) copy.newDrawable();
        assertSame(copy, drawable.getConstantState());
        // A new drawable starts with both paths marked dirty.
        assertTrue(drawable.pathDirty && drawable.strokePathDirty);
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, 4, 4);
        // Red at full alpha with state alpha 255 keeps 255 * 255 / 255 = 255, so the centre pixel
        // is opaque red.
        drawable.draw(new Canvas(bitmap));
        assertEquals(Color.RED, bitmap.getPixel(2, 2));
    }
}
