/*
 * Two link kinds, DIRECT and MARKET, as a plain enum without fields.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.response.login;

public enum LinkType {
    DIRECT, MARKET
}
