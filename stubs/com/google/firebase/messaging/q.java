// Stand-in for Firebase Messaging's request deduplicator, named q in the shipped build: only the members this project calls.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public class q {
    /** Requests in flight, by key. */
    public final Map<String, Task<String>> b = new HashMap<>();
}
