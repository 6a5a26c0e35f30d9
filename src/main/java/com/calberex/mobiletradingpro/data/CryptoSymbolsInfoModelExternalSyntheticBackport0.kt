/*
 * Declares an empty class with no members or behaviour.
 */
package com.calberex.mobiletradingpro.data

class CryptoSymbolsInfoModelExternalSyntheticBackport0
