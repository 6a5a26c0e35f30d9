/*
 * Binding variable ids: _all is 0 and stands for every property, basketViewModel is 1.
 */
package com.calberex.mobiletradingpro;

public class BR {
  public static final int _all = 0;

  public static final int basketViewModel = 1;
}
