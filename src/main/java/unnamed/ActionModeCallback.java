/*
 * Animation listener tied to an ActionBarContextView. Once onFinishing sets finished, close does
 * nothing until reset clears the flag. Otherwise close clears the view's f field and passes the
 * stored mode to ActionBarContextView.b.
 */
package unnamed;

import androidx.appcompat.widget.ActionBarContextView;

public final class ActionModeCallback implements ViewAnimationListener {
    public final ActionBarContextView view;
    public byte mode;
    public boolean finished;

    public ActionModeCallback(ActionBarContextView view) {
        this.view = view;
        this.finished = false;
    }

    @Override
    public final void close() {
        if (this.finished) {
            return;
        }
        this.view.f = null;
        ActionBarContextView.b(this.view, this.mode);
    }

    @Override
    public final void onFinishing() {
        this.finished = true;
    }

    @Override
    public final void reset() {
        ActionBarContextView.a(this.view);
        this.finished = false;
    }
}
