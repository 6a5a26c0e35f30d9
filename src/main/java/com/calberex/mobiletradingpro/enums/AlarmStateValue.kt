/*
 * Two alarm states as enum constants: unknown and triggered.
 */
package com.calberex.mobiletradingpro.enums

enum class AlarmStateValue {
    unknown,triggered
}
