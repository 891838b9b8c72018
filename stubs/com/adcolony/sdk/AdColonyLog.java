// Stand-in for the AdColony SDK's internal log (returned by u.p()): only the members this project calls.
package com.adcolony.sdk;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the SDK's log lines; those marked for the console also go to logcat.
 */
public final class AdColonyLog {

    private final List<String> entries = Collections.synchronizedList(new ArrayList<>());

    /**
     * Logs one message.
     *
     * @param type      what the message is about, kept with it
     * @param level     0 is an error; higher levels are less severe
     * @param message   the text
     * @param toConsole whether the message also goes to logcat
     */
    public void d(int type, int level, String message, boolean toConsole) {
        entries.add(type + "/" + level + ": " + message);
        if (toConsole) {
            if (level == 0) {
                Log.e("AdColony", message);
            } else {
                Log.i("AdColony", message);
            }
        }
    }

    /** The messages logged so far, oldest first. */
    public List<String> getEntries() {
        return new ArrayList<>(entries);
    }
}
