// Stand-in for MPAndroidChart (com.github.mikephil.charting, API of v3.0.3), which is not served by the registries here.
package com.github.mikephil.charting.animation;

/** Easing options accepted by Chart.animateX. */
public class Easing {
    public enum EasingOption {
        /** Cubic ease-in: progress = t^3. */
        EaseInCubic
    }
}
