/*
 * Lists thirteen trading-session states, from NONE and UNKNOWN through pre-opening and continuous
 * trading to post-session, forbidden and interrupted.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.request.realtimePortfolioList;

public enum GroupState {
    NONE,
    UNKNOWN,
    START_OF_CONSULTATION,
    PRE_OPENING,
    OPENING_CLOSING,
    INTERVENTION_BEFORE_OPENING,
    CONTINUOUS_TRADING,
    TRADING_AT_LAST,
    SURVEILLANCE_INTERVENTION,
    END_OF_CONSULTATION,
    POST_SESSION,
    FORBIDDEN,
    INTERRUPTED
}
