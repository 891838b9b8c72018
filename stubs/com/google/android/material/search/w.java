// Stand-in for material's search view animation helper (search.w in the build the code was written for; material 1.6.0 has no search package): only the members this project calls.
package com.google.android.material.search;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Animates a search view in and out by fading it.
 */
public final class w {

    private static final long DURATION_MS = 300;

    /** The animated search view. */
    public final SearchView a;

    /** Whether the expand animation has run to its end; set by its listener s. */
    public boolean expanded;

    public w(SearchView searchView) {
        this.a = searchView;
    }

    /**
     * The animator set that fades the search view in (show) or out; it is not started.
     */
    public AnimatorSet c(boolean show) {
        ObjectAnimator fade = ObjectAnimator.ofFloat(a, View.ALPHA, show ? 0f : 1f, show ? 1f : 0f);
        AnimatorSet set = new AnimatorSet();
        set.setDuration(DURATION_MS);
        set.play(fade);
        return set;
    }
}
