/*
 * Eight trading states for a symbol, each holding a fixed display label that getValue returns;
 * labels are set only by the constant declarations.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.response.symbolPriceWithFirstQueue;

public enum SymbolState {
    AUTHORIZED("مجاز"),
    AUTHORIZED_FROZEN("مجاز-متوقف"),
    AUTHORIZED_SUSPENDED("مجاز-مسدود"),
    AUTHORIZED_RESERVED("مجاز-رزرو شده"),
    FORBIDDEN("ممنوع"),
    FORBIDDEN_FROZEN("ممنوع-متوقف"),
    FORBIDDEN_SUSPENDED("ممنوع-مسدود"),
    FORBIDDEN_RESERVED("ممنوع-رزرو شده");

    private String value;

    public String getValue() {
        return value;
    }

    SymbolState(String value) {
        this.value = value;
    }
}
