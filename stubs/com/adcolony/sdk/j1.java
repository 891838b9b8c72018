// Stand-in for an AdColony SDK internal (j1, the message center, in the build the code was written for): only the members this project calls.
package com.adcolony.sdk;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Holds the listeners registered for each message type.
 */
public final class j1 {

    /** Listeners by message type; guarded by itself. */
    public final HashMap<String, ArrayList<j0>> c = new HashMap<>();
}
