/*
 * Holds a window's panel states by feature id. A BACK key release while the options panel is
 * open closes that panel; it handles no other key event.
 */
package unnamed;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.Window;

public class CompatDelegate {
    public final SparseArray panels = new SparseArray();

    public static final class PanelState {
        public final int featureId;
        public boolean isOpen;

        public PanelState(int featureId) {
            this.featureId = featureId;
        }
    }

    public final PanelState getPanelState(int featureId) {
        PanelState state = (PanelState) panels.get(featureId);
        if (state == null) {
            state = new PanelState(featureId);
            panels.put(featureId, state);
        }
        return state;
    }

    public final void closePanel(PanelState state, boolean doCallback) {
        state.isOpen = false;
    }

    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            PanelState state = (PanelState) panels.get(Window.FEATURE_OPTIONS_PANEL);
            if (state != null && state.isOpen) {
                closePanel(state, true);
                return true;
            }
        }
        return false;
    }
}
