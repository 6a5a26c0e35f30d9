package com.calberex.mobiletradingpro.mobiletradingpro.viewmodel.util;

/**
 * Outcome states for a request, including an in-progress state.
 */
public enum ResponseStatus {

    SUCCESSFUL,
    NO_DATA,
    UN_SUCCESSFUL,
    FAILED,
    LOADING

}
