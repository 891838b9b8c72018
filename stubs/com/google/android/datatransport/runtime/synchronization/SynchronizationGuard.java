// Stand-in for Google datatransport (the served build names these members otherwise): only the members this project calls.
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {
    interface CriticalSection<T> {
        T execute();
    }
}
