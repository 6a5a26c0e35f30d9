// Stand-in for TickSeekBar (com.warkiz.tickseekbar), which no registry here serves: built on android.widget.SeekBar.
package com.warkiz.tickseekbar;

/** State of the bar at one change. */
public class SeekParams {
    public final TickSeekBar seekBar;
    public final int progress;
    public final boolean fromUser;

    SeekParams(TickSeekBar seekBar, int progress, boolean fromUser) {
        this.seekBar = seekBar;
        this.progress = progress;
        this.fromUser = fromUser;
    }
}
