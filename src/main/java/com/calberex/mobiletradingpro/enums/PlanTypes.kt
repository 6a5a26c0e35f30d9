/*
 * Four plan kinds: bourse signals, crypto signals, pro and public_.
 */
package com.calberex.mobiletradingpro.enums

enum class PlanTypes {
    bourseSignals,
    cryptoSignals,
    pro,
    public_;
}
