/*
 * The map-slot cursor, the ordering of destination matches, and launching for a result through a
 * registry key.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class CollectionsTest {
    @Test
    public void hashMapIterator() {
        // Three slots a, b and c. Removing slot 1 leaves length at 3, drops size to 2 and bumps
        // modCount.
        MapStore store = new MapStore(new Object[] {"a", "b", "c"}, new Object[] {1, 2, 3});
        store.removeEntryAt(1);
        HashMapIterator iterator = new HashMapIterator() {};
        iterator.map = store;
        // The iterator's state is set by hand: the store, a snapshot of its modCount, and the
        // start index.
        iterator.expectedModCount = store.modCount;
        iterator.index = 1;
        // skipEmpty moves past the removed slot 1 to slot 2.
        iterator.skipEmpty();
        assertEquals(2, iterator.index);
        assertTrue(iterator.hasNext());
        // lastReturned 2 stands for slot 2 having been returned. Index 3 equals length, so nothing
        // is left.
        iterator.lastReturned = 2;
        iterator.index = 3;
        assertFalse(iterator.hasNext());
        // remove clears slot 2 in the store and drops size to 1. The iterator takes the store's
        // new modCount, so it stays usable.
        iterator.remove();
        assertEquals(-1, store.presenceArray[2]);
        assertNull(store.keysArray[2]);
        assertEquals(1, store.size);
        assertEquals(store.modCount, iterator.expectedModCount);
        // A second remove with no new entry returned throws.
        assertThrows(IllegalStateException.class, iterator::remove);

        iterator.lastReturned = 0;
        // A store change the iterator did not make is caught as concurrent modification.
        store.modCount++;
        assertThrows(ConcurrentModificationException.class, iterator::remove);
        iterator.expectedModCount = store.modCount;
        // A read-only store refuses the remove even when the counts match.
        store.isReadOnly = true;
        assertThrows(UnsupportedOperationException.class, iterator::remove);
    }

    @Test
    public void shortReadIsBounded() {
        HashMapIterator reader = new HashMapIterator(0) {};
        reader.map = ByteBuffer.allocate(16).putShort(10, (short) 513);
        reader.lastReturned = 8;
        reader.expectedModCount = 4;
        // 513 was written at byte 10, which is offset 2 from the base of 8. Offset 4 reads 0.
        assertEquals(513, reader.getShortAt(2));
        assertEquals(0, reader.getShortAt(4));
    }

    /**
     * Builds an entry whose extras hold the given number of int keys, or null for zero. The order
     * value also serves as the destination id.
     */
    static PrioritizedEntry entry(boolean pinned, int priority, int extras, boolean urgent, int order) {
        Bundle bundle = null;
        if (extras > 0) {
            bundle = new Bundle();
            for (int i = 0; i < extras; ++i) bundle.putInt("k" + i, i);
        }
        return new PrioritizedEntry(new NavigationDestination(order), bundle, pinned, priority, urgent, order);
    }

    @Test
    public void prioritizedEntryOrdering() {
        // The list is in ascending order by the rules it shows. Unpinned entries come before
        // pinned ones, then lower priority comes first, then fewer extras, then non-urgent before
        // urgent, then lower order. The urgent entry with order 1 therefore sorts after non-urgent
        // ones with orders 2 and 3.
        List<PrioritizedEntry> expected = Arrays.asList(
                entry(false, 1, 0, false, 2),
                entry(false, 1, 0, false, 3),
                entry(false, 1, 0, true, 1),
                entry(false, 1, 1, false, 0),
                entry(false, 1, 2, false, 0),
                entry(false, 5, 0, false, 0),
                entry(true, 0, 0, false, 0));
        List<PrioritizedEntry> sorted = new ArrayList<>(expected);
        Collections.reverse(sorted);
        // Reversing the list and then swapping two entries scrambles it, so the sort has real work
        // to do.
        Collections.swap(sorted, 1, 4);
        Collections.sort(sorted);
        assertEquals(expected, sorted);
    }

    @Test
    public void registeredLauncher() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ResultRegistry registry = new ResultRegistry(activity);
        // Registers key "pick" with request code 17 by hand.
        registry.keyToRequestCode.put("pick", 17);
        ActivityForResultContract contract = new ActivityForResultContract();
        Intent intent = new Intent("app.lansavel.apps.PICK");

        // Kind 0 with an Intent input starts that same Intent for a result with the key's code,
        // and records the key.
        new RegisteredLauncher(registry, "pick", contract, (byte) 0).launch2(intent);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertSame(intent, started.intent);
        assertEquals(17, started.requestCode);
        assertEquals(List.of("pick"), registry.launchedKeys);

        // An unregistered key throws, with a message naming the contract and the input.
        IllegalStateException unregistered = assertThrows(IllegalStateException.class,
                () -> new RegisteredLauncher(registry, "other", contract, (byte) 0).launch2(intent));
        assertTrue(unregistered.getMessage().contains(contract + " and input " + intent));
        // A String input fails the cast to Intent, and no key is recorded for the failed launches.
        assertThrows(ClassCastException.class, () -> new RegisteredLauncher(registry, "pick", contract, (byte) 0).launch2("not an intent"));
        assertEquals(List.of("pick"), registry.launchedKeys);

        ResultContract byAction = new ResultContract() {
            public Intent createIntent(Context context, Object input) {
                return new Intent((String) input);
            }
        };
        // Under kind 0 the Intent input reaches this contract, whose String cast fails.
        assertThrows(ClassCastException.class, () -> new RegisteredLauncher(registry, "pick", byAction, (byte) 0).launch2(intent));
        // Kind 1 passes the String through to the contract, which builds the Intent from the
        // action.
        new RegisteredLauncher(registry, "pick", byAction, (byte) 1).launch2("app.lansavel.apps.VIEW");
        assertEquals("app.lansavel.apps.VIEW", shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        assertEquals(List.of("pick", "pick"), registry.launchedKeys);
        // An unregistered key fails under kind 1 as well.
        assertThrows(IllegalStateException.class, () -> new RegisteredLauncher(registry, "other", byAction, (byte) 1).launch2("x"));
    }
}
