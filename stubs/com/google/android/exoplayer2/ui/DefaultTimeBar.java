// Stand-in for ExoPlayer 2's ui.DefaultTimeBar (no ExoPlayer jar is on the classpath): only the members this project calls.
package com.google.android.exoplayer2.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * A horizontal bar: the played part is drawn over the rest. Touching it scrubs: down starts, moves
 * follow the finger, up stops and cancel cancels.
 */
public class DefaultTimeBar extends View implements TimeBar {

    private final CopyOnWriteArraySet<OnScrubListener> listeners = new CopyOnWriteArraySet<>();
    private final Paint unplayedPaint = new Paint();
    private final Paint playedPaint = new Paint();
    private long duration;
    private long position;
    private boolean scrubbing;
    private long scrubPosition;

    public DefaultTimeBar(Context context) {
        this(context, null);
    }

    public DefaultTimeBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DefaultTimeBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        unplayedPaint.setColor(Color.LTGRAY);
        playedPaint.setColor(Color.WHITE);
    }

    @Override
    public void addListener(OnScrubListener listener) {
        listeners.add(listener);
    }

    @Override
    public void setDuration(long duration) {
        this.duration = duration;
        invalidate();
    }

    /**
     * Stops scrubbing, if it is going on, and tells each listener where it stopped and whether it
     * was cancelled. Only a finished (not cancelled) scrub moves the position.
     */
    public void e(boolean canceled) {
        if (!scrubbing) {
            return;
        }
        scrubbing = false;
        setPressed(false);
        if (!canceled) {
            position = scrubPosition;
        }
        for (OnScrubListener listener : listeners) {
            listener.onScrubStop(this, scrubPosition, canceled);
        }
        invalidate();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getWidth() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            // Any touch down starts a scrub here, mapped straight from x across the whole width,
            // as positionAt shows; the library's bar only starts one when the touch falls within
            // its seek area.
            case MotionEvent.ACTION_DOWN:
                scrubbing = true;
                setPressed(true);
                scrubPosition = positionAt(event.getX());
                for (OnScrubListener listener : listeners) {
                    listener.onScrubStart(this, scrubPosition);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (scrubbing) {
                    scrubPosition = positionAt(event.getX());
                    for (OnScrubListener listener : listeners) {
                        listener.onScrubMove(this, scrubPosition);
                    }
                    invalidate();
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
                e(false);
                return true;
            case MotionEvent.ACTION_CANCEL:
                e(true);
                return true;
            default:
                return false;
        }
    }

    /**
     * Only the unplayed bar and the played part are drawn here; the library's bar also draws the
     * buffered part, ad markers and a scrubber handle.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        canvas.drawRect(0, 0, width, height, unplayedPaint);
        long shown = scrubbing ? scrubPosition : position;
        if (duration > 0) {
            float playedWidth = width * Math.min(1f, (float) shown / duration);
            canvas.drawRect(0, 0, playedWidth, height, playedPaint);
        }
    }

    private long positionAt(float x) {
        float fraction = Math.max(0f, Math.min(1f, x / getWidth()));
        return (long) (fraction * duration);
    }
}
