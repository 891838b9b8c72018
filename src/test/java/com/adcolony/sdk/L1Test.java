/*
 * Puts lists of j0 listeners into the c map of a j1 under message keys, runs l1 for one key and
 * records each h1 the listeners receive. The tests check that only the listeners of the named key
 * are called. They also check that a listener that throws stops the listeners after it and leaves
 * its exception as the last log entry.
 */
package com.adcolony.sdk;

import static org.junit.Assert.*;

import java.util.*;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** l1 delivers one message to the listeners of its key. */
@RunWith(RobolectricTestRunner.class)
public class L1Test {
    private final j1 center = new j1();
    private final a1 message = new a1("AdSession.on_ready", new JSONObject());
    private final List<h1> received = new ArrayList<>();

    @Test
    public void everyListenerOfTheKeyGetsTheSameWrappedMessage() {
        center.c.put("AdSession.on_ready", new ArrayList<>(Arrays.<j0>asList(received::add, received::add)));
        center.c.put("AdSession.on_close", new ArrayList<>(Arrays.<j0>asList(received::add)));

        new l1(center, "AdSession.on_ready", message).run();
        assertEquals(2, received.size());
        // Both listeners get one and the same h1 object, not one each, and that object carries the
        // original a1 in its message field.
        assertSame(received.get(0), received.get(1));
        assertSame(message, received.get(0).message);

        // A key with no list delivers nothing and does not throw, so the count stays at the two
        // from the first run.
        new l1(center, "AdSession.unknown", message).run();
        assertEquals(2, received.size());
    }

    @Test
    public void aThrowingListenerEndsTheDeliveryAndIsLoggedAsAnError() {
        j0 throwing = m -> { throw new IllegalStateException("listener failed"); };
        // The throwing listener comes first, so the recording listener after it must never run.
        center.c.put("AdSession.on_ready", new ArrayList<>(Arrays.<j0>asList(throwing, received::add)));

        new l1(center, "AdSession.on_ready", message).run();
        assertTrue(received.isEmpty());
        List<String> log = u.e().p().getEntries();
        assertEquals("0/0: java.lang.IllegalStateException: listener failed", log.get(log.size() - 1));
    }
}
