/*
 * Enumerates three version-check outcomes and carries no data beyond each constant's name and
 * ordinal.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.response.checkVersion;

public enum UpdateType {
    UP_TO_DATE, NORMAL_UPDATE, FORCE_UPDATE
}
