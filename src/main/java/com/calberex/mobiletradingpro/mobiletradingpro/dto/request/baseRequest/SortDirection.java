package com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest;

/**
 * Sent by name.
 */
public enum SortDirection {
    ASC,
    DESC
}
