// Stand-in for ExoPlayer 2's ui.StyledPlayerView (no ExoPlayer jar is on the classpath): only the members this project calls.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Player;

/**
 * The view a player shows its video in. It keeps the player it is given; nothing is rendered.
 */
public class StyledPlayerView extends FrameLayout {

    @Nullable
    private Player player;

    public StyledPlayerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StyledPlayerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPlayer(@Nullable Player player) {
        this.player = player;
    }

    @Nullable
    public Player getPlayer() {
        return player;
    }
}
