/*
 * Empty class with no members, so nothing in it runs or holds state.
 */
package com.calberex.mobiletradingpro;

public class DataBindingTriggerClass {}
