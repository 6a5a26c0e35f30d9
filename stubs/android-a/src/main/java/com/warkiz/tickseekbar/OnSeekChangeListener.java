// Stand-in for TickSeekBar (com.warkiz.tickseekbar), which no registry here serves: built on android.widget.SeekBar.
package com.warkiz.tickseekbar;

/** Told about progress changes and touches of a {@link TickSeekBar}. */
public interface OnSeekChangeListener {
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(TickSeekBar seekBar);

    void onStopTrackingTouch(TickSeekBar seekBar);
}
