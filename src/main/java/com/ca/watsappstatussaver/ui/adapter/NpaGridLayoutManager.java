/*
 * A RecyclerView grid layout manager that keeps all of GridLayoutManager's behavior except
 * predictive item animations, which it always turns off.
 */
package com.ca.watsappstatussaver.ui.adapter;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A GridLayoutManager that does not support predictive item animations.
 */
public class NpaGridLayoutManager extends GridLayoutManager {

    public NpaGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public NpaGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public NpaGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    /**
     * Returning false makes RecyclerView skip the pre-layout pass that predictive animations need,
     * so item changes animate from the final layout only.
     */
    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
