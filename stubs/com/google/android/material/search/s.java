// Stand-in for material's search view expand listener (search.s in the build the code was written for; material 1.6.0 has no search package): only the members this project calls.
package com.google.android.material.search;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Listens to the expand animation of a w: the search view is shown when it starts, and the helper
 * is marked expanded when it ends.
 */
public final class s extends AnimatorListenerAdapter {

    private final w helper;

    public s(w helper) {
        this.helper = helper;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        helper.a.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        helper.expanded = true;
    }
}
