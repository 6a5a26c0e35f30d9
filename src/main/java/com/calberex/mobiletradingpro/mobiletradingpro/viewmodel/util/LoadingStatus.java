/*
 * Two states marking whether a load is running or finished.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.viewmodel.util;

public enum LoadingStatus {

    LOADING_STATUS,
    COMPLETED_STATUS

}
