/*
 * Enumerates thirteen market-unit categories, with NONE first, used by Exchange.marketUnit; the
 * constants carry no data.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.response.exchange;

public enum MarketUnit {
    NONE, EXCHANGE, ETF_MIXED, ETF_STOCK, TABAEE, ETF_ZAMIN_SAKHTEMAN, MASKAN_FARA_BOURSE, BOND, FARA_BOURSE, SALAF, FARA_PAYE, BOURSEKALA, ETF_FIX
}
