// Stand-in for MPAndroidChart (com.github.mikephil.charting, API of v3.0.3), which is not served by the registries here.
package com.github.mikephil.charting.components;

/** The chart description; callers here only switch it off, and it carries no text. */
public class Description extends ComponentBase {
}
