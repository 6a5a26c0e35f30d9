// Stand-in for AnyChart for Android (com.anychart), which no registry here serves: keeps the data and draws a simple treemap natively.
package com.anychart.enums;

/** How points of a chart can be selected. */
public enum SelectionMode {
    NONE
}
