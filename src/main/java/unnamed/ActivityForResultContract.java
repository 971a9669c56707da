/*
 * Contract whose input is the Intent to start, returned as it is.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class ActivityForResultContract extends ResultContract {
    @Override
    public final Intent createIntent(Context context, Object input) {
        return (Intent) input;
    }
}
