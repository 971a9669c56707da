/*
 * Holds the single required "pkgName" navigation argument for a details screen in a HashMap,
 * filled either by the Builder from a given package name or by fromBundle from a Bundle. Equality,
 * hashing and the text form all derive from that one key, so two instances are equal when both
 * hold the same name or both lack it.
 */
package app.lansavel.apps.ui;

import android.os.Bundle;

import java.util.HashMap;

import unnamed.ArgumentChecks;
import unnamed.NavigationArguments;

public final class DetailsScreenArgs implements NavigationArguments {
    public final HashMap arguments;

    public static final class Builder {
        public final HashMap arguments;

        public Builder(String pkgName) {
            arguments = new HashMap();
            // A null name is rejected before storing; ArgumentChecks.fail runs first, and the
            // throw only ends the constructor if fail returns.
            if (pkgName == null) {
                ArgumentChecks.fail("Argument \"pkgName\" is marked as non-null but was passed a null value.");
                throw null;
            }
            arguments.put("pkgName", pkgName);
        }
    }

    public DetailsScreenArgs() {
        arguments = new HashMap();
    }

    public DetailsScreenArgs(HashMap map) {
        arguments = new HashMap();
        // Entries go into a fresh map, so later changes to the caller's map don't reach this
        // instance.
        arguments.putAll(map);
    }

    public static DetailsScreenArgs fromBundle(Bundle bundle) {
        DetailsScreenArgs detailsScreenArgs = new DetailsScreenArgs();
        // The class loader is set before any read so the bundle can unparcel its contents.
        bundle.setClassLoader(DetailsScreenArgs.class.getClassLoader());
        if (!bundle.containsKey("pkgName")) {
            ArgumentChecks.fail("Required argument \"pkgName\" is missing and does not have an android:defaultValue");
            // A missing key and a null value both return null instead of an instance, after fail
            // is called.
            return null;
        }
        String pkgName = bundle.getString("pkgName");
        if (pkgName != null) {
            detailsScreenArgs.arguments.put("pkgName", pkgName);
            return detailsScreenArgs;
        }
        ArgumentChecks.fail("Argument \"pkgName\" is marked as non-null but was passed a null value.");
        return null;
    }

    public final String getPkgName() {
        return (String) arguments.get("pkgName");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        DetailsScreenArgs detailsScreenArgs = (DetailsScreenArgs) obj;
        if (arguments.containsKey("pkgName") != detailsScreenArgs.arguments.containsKey("pkgName")) {
            return false;
        }
        return getPkgName() != null ? getPkgName().equals(detailsScreenArgs.getPkgName()) : detailsScreenArgs.getPkgName() == null;
    }

    @Override
    public final int hashCode() {
        // A name with hash h gives 31 + h; an absent name gives 31.
        return 31 + (getPkgName() != null ? getPkgName().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "DetailsScreenArgs{pkgName=" + getPkgName() + "}";
    }
}
