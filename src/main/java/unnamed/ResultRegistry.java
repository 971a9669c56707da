/*
 * An activity's registry of result launches: request codes by key, the keys launched, and
 * onLaunch, which starts the contract's Intent for a result.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class ResultRegistry {
    public final Activity activity;
    public final LinkedHashMap keyToRequestCode = new LinkedHashMap();
    public final ArrayList launchedKeys = new ArrayList();

    public ResultRegistry(Activity activity) {
        this.activity = activity;
    }

    public void onLaunch(int requestCode, ResultContract contract, Object input) {
        this.activity.startActivityForResult(contract.createIntent(this.activity, input), requestCode);
    }
}
