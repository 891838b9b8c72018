// Stand-in for material's animation.AnimatableView (material 1.6.0, the version used, does not have it): only the members this project calls.
package com.google.android.material.animation;

/**
 * A view that runs its own animation and says when it ends.
 */
public interface AnimatableView {

    /**
     * Told when the view's animation ends.
     */
    interface Listener {

        void onAnimationEnd();
    }
}
