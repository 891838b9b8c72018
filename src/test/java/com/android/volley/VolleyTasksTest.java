/*
 * Exercises three small Volley helpers directly, with no queue running: a_2 as a comparator over
 * Runnables, b_2 as a thread factory, and d_2 as a task that moves a request from a
 * CacheDispatcher to its network queue.
 */
package com.android.volley;

import static org.junit.Assert.*;

import java.util.concurrent.LinkedBlockingQueue;
import org.junit.Test;

/** The comparator of the request executor (a_2), its thread factory (b_2) and the hand-over to the network queue (d_2). */
public class VolleyTasksTest {

    /**
     * The task's run does nothing, so only its request's priority and sequence matter to the
     * comparator.
     */
    private static RequestTask<Object> task(Request.Priority priority, int sequence) {
        return new RequestTask<Object>(new Request<>("http://x/" + sequence, priority, sequence)) {
            @Override
            public void run() {
            }
        };
    }

    @Test
    public void a_2OrdersTasksByTheirRequestsAndAfterOtherRunnables() {
        a_2 comparator = new a_2();
        // The HIGH task has the larger sequence, so priority and not sequence must decide that it
        // sorts before the LOW one.
        RequestTask<Object> high = task(Request.Priority.HIGH, 2);
        RequestTask<Object> low = task(Request.Priority.LOW, 1);
        Runnable other = () -> { };

        assertTrue(comparator.compare(high, low) < 0);
        assertTrue(comparator.compare(low, high) > 0);
        // Any RequestTask sorts after a plain Runnable, with exactly 1 or -1, and two plain
        // Runnables compare equal.
        assertEquals(1, comparator.compare(low, other));
        assertEquals(-1, comparator.compare(other, high));
        assertEquals(0, comparator.compare(other, (Runnable) () -> { }));
    }

    @Test
    public void b_2NamesTheThreadAfterItsSuffixAndRunsTheTask() throws Exception {
        boolean[] ran = {false};
        Thread thread = new b_2("Cache").newThread(() -> ran[0] = true);
        assertEquals("Volley-Cache", thread.getName());
        // join waits for the thread to end, so the flag is read only after the task has run.
        thread.start();
        thread.join();
        assertTrue(ran[0]);
    }

    @Test
    public void d_2PutsTheRequestOnTheNetworkQueueUnlessInterrupted() {
        LinkedBlockingQueue<Request<?>> networkQueue = new LinkedBlockingQueue<>();
        CacheDispatcher dispatcher = new CacheDispatcher(networkQueue);
        Request<Object> request = new Request<>("http://x/1", Request.Priority.NORMAL, 1);

        new d_2(dispatcher, request).run();
        assertEquals(request, networkQueue.poll());

        // The running thread's interrupt flag is set before the task runs, and d_2 is expected to
        // see it and leave it set.
        Thread.currentThread().interrupt();
        new d_2(dispatcher, request).run();
        // Not queued, and the interrupt is kept for the owner (Thread.interrupted also clears it).
        assertTrue(networkQueue.isEmpty());
        assertTrue(Thread.interrupted());
    }
}
