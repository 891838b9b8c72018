// Stand-in for the OMID SDK's (Vungle build) ad session registry (b.a_2 in the build the code was written for): only the members this project calls.
package com.iab.omid.library.vungle.b;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

/**
 * Knows every ad session that is not finished, and which of them are active (started).
 */
public final class a_2 {

    private static final a_2 INSTANCE = new a_2();

    private final ArrayList<com.iab.omid.library.vungle.adsession.a_2> adSessions = new ArrayList<>();
    private final ArrayList<com.iab.omid.library.vungle.adsession.a_2> activeAdSessions = new ArrayList<>();

    private a_2() {
    }

    public static a_2 a() {
        return INSTANCE;
    }

    /** Every session not yet finished. */
    public Collection<com.iab.omid.library.vungle.adsession.a_2> b() {
        return Collections.unmodifiableCollection(new ArrayList<>(adSessions));
    }

    /** The sessions started and not yet finished. */
    public Collection<com.iab.omid.library.vungle.adsession.a_2> c() {
        return Collections.unmodifiableCollection(new ArrayList<>(activeAdSessions));
    }

    /** A session was made. */
    public void addSession(com.iab.omid.library.vungle.adsession.a_2 session) {
        adSessions.add(session);
    }

    /** A session started. */
    public void sessionStarted(com.iab.omid.library.vungle.adsession.a_2 session) {
        activeAdSessions.add(session);
    }

    /** A session finished. */
    public void sessionFinished(com.iab.omid.library.vungle.adsession.a_2 session) {
        adSessions.remove(session);
        activeAdSessions.remove(session);
    }
}
