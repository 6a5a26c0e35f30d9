// Stand-in for AnyChart for Android (com.anychart), which no registry here serves: keeps the data and draws a simple treemap natively.
package com.anychart.enums;

/** How the entries given to a tree chart are read: AS_TABLE means each entry names its parent by id. */
public enum TreeFillingMethod {
    AS_TABLE
}
