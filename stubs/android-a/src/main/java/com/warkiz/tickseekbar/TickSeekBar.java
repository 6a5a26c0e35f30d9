// Stand-in for TickSeekBar (com.warkiz.tickseekbar), which no registry here serves: built on android.widget.SeekBar.
package com.warkiz.tickseekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/** A seek bar whose changes go to an {@link OnSeekChangeListener}. */
public class TickSeekBar extends SeekBar {
    private OnSeekChangeListener listener;

    public TickSeekBar(Context context) {
        super(context);
        init();
    }

    public TickSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TickSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        super.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null) listener.onSeeking(new SeekParams(TickSeekBar.this, progress, fromUser));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (listener != null) listener.onStartTrackingTouch(TickSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) listener.onStopTrackingTouch(TickSeekBar.this);
            }
        });
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    /** Moves the thumb to the nearest whole step. */
    public void setProgress(float progress) {
        // Rounds to a whole step, so a fractional value is lost; the library's TickSeekBar keeps
        // float progress.
        setProgress(Math.round(progress));
    }
}
