/*
 * Exposes a JSONArray as a list of strings built on BaseList. The size is read from the array on
 * every call, get converts each element through getString, and the search methods reject
 * non-String arguments before delegating.
 */
package app.lansavel.apps.util;

import org.json.JSONArray;

import unnamed.BaseList;

public final class UtilsKt$asStringList$1 extends BaseList {
    public final JSONArray array;

    public UtilsKt$asStringList$1(JSONArray array) {
        super(0);
        this.array = array;
    }

    @Override
    public final int getSize() {
        return this.array.length();
    }

    @Override
    public final boolean contains(Object object) {
        // A non-String argument can never match, so it returns false (or -1 below) without
        // scanning.
        if (!(object instanceof String)) {
            return false;
        }
        return super.contains(object);
    }

    @Override
    public final Object get(int n) {
        try {
            return this.array.getString(n);
        } catch (Throwable thrown) {
            // The checked JSONException from getString is rethrown as is, though get declares no
            // exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int indexOf(Object object) {
        if (!(object instanceof String)) {
            return -1;
        }
        return super.indexOf(object);
    }

    @Override
    public final int lastIndexOf(Object object) {
        if (!(object instanceof String)) {
            return -1;
        }
        return super.lastIndexOf(object);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
