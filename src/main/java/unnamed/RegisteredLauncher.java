/*
 * Launcher bound to a ResultRegistry key and a contract. launch2 looks up the request code
 * registered for the key, records the key in launchedKeys, and asks the registry to launch with
 * the contract and input. An unregistered key goes to Check.failConcat instead. Kind 0 treats the
 * contract as an ActivityForResultContract; any other kind passes it as is.
 */
package unnamed;

import java.util.ArrayList;

public final class RegisteredLauncher extends ResultLauncher {
    public final byte kind;
    public final ResultRegistry registry;
    public final String key;
    public final ResultContract contract;

    public RegisteredLauncher(ResultRegistry registry, String key, ResultContract contract, byte kind) {
        super();
        this.kind = kind;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    public final void launch2(Object input) {
        switch (this.kind) {
            case 0: {
                ArrayList launchedKeys = this.registry.launchedKeys;
                Object requestCode = this.registry.keyToRequestCode.get(this.key);
                // This cast runs before the registration check, so a contract of another type
                // throws ClassCastException even for an unregistered key.
                ActivityForResultContract activityContract = (ActivityForResultContract) this.contract;
                if (requestCode != null) {
                    int code = ((Number) requestCode).intValue();
                    // The key is recorded before onLaunch and removed if that call throws, so a
                    // failed launch leaves no extra copy in launchedKeys; ArrayList.remove drops
                    // only the first matching entry.
                    launchedKeys.add(this.key);
                    try {
                        this.registry.onLaunch(code, activityContract, input);
                    } catch (Exception e) {
                        launchedKeys.remove(this.key);
                        throw e;
                    }
                } else {
                    Check.failConcat("Attempting to launch an unregistered ActivityResultLauncher with contract ", activityContract,
                            " and input ", input,
                            ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                }
                return;
            }
            default: {
                ArrayList launchedKeys = this.registry.launchedKeys;
                Object requestCode = this.registry.keyToRequestCode.get(this.key);
                if (requestCode != null) {
                    int code = ((Number) requestCode).intValue();
                    // Same record-then-launch order as the kind 0 branch.
                    launchedKeys.add(this.key);
                    try {
                        this.registry.onLaunch(code, this.contract, input);
                    } catch (Exception e) {
                        launchedKeys.remove(this.key);
                        throw e;
                    }
                } else {
                    Check.failConcat("Attempting to launch an unregistered ActivityResultLauncher with contract ", this.contract,
                            " and input ", input,
                            ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                }
                return;
            }
        }
    }
}
