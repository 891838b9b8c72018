// Stand-in for material's search.SearchView (material 1.6.0, the version used, has no search package): only the members this project calls.
package com.google.android.material.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.view.WindowInsetsCompat;

/**
 * A full-screen search view. Its first child is a spacer as tall as the status bar, so the content
 * below starts under it.
 */
public class SearchView extends LinearLayout {

    private final View statusBarSpacer;

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        statusBarSpacer = new View(context);
        addView(statusBarSpacer, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
    }

    /**
     * Sizes the search view's status-bar spacer to the top status-bar inset.
     */
    public static void a(SearchView searchView, WindowInsetsCompat insets) {
        int top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
        LayoutParams params = (LayoutParams) searchView.statusBarSpacer.getLayoutParams();
        if (params.height != top) {
            params.height = top;
            searchView.statusBarSpacer.setLayoutParams(params);
        }
    }
}
