/*
 * Relative endpoint paths for the app's HTTP API, one constant per call, grouped by resource such
 * as user, channel, alert, plan, basket and market data. They carry no leading slash and no host,
 * so each is resolved against the client's base address.
 */
package com.calberex.mobiletradingpro.services.network

const val GET_TRIAL = "user/get-trial"
const val WEATHER_FORECAST = "weatherForecast"

const val CHECK_VERSION = "check-version"

const val USER_INFO = "user/user-info"
const val LOGIN = "user/login"
const val EDIT_PROFILE = "user/edit-profile"
const val SIGN_OUT = "user/signout"
const val LOGIN_VALIDATION = "user/validation"

const val CATEGORIES = "category/getAll"

const val CHANNELS = "channel/getAll"

const val MUTE_CHANNEL = "channel/mute"

const val MESSAGES = "message/messages"
const val MESSAGES_V2 = "message/messagesv2"
const val ALERTS = "alert/get"
const val ADD_ALERT = "alert/add"
const val EDIT_ALERT = "alert/edit"


const val ALERT_METHOD_LIST = "alert/list"
const val ACCEPT_TERMS = "user/accept-terms"

const val SERVICES = "service/getAll"
const val SERVICES_CLICK_REPORT = "service/report"

const val GET_PLANS = "plan/getAll"
const val BUY_PLAN = "payment/buy-plan"

const val UPDATE_FCM = "user/update-fcm"

const val BANNERS = "banner/getAll"
const val BANNERS_CLICK_REPORT = "banner/report"

const val STOCKS = "stocks"
const val STOCKS_DETAILS = "stocks-details"
const val STOCKS_DETAILS_WITH_INSTANCE = "stocks-details-with-instance"

const val CRYPTOS = "cryptos"
const val CRYPTOS_USDT = "cryptos/USDT"
/**
 * Holds the same path as CRYPTOS, so both names reach one endpoint, but editing one constant
 * leaves the other unchanged.
 */
const val CRYPTO_WITH_NAME = "cryptos"
const val CURRENCIES = "currencies"

const val GET_BASKETS = "user/get-baskets"
/**
 * Segments in braces, here and in DELETE_SYMBOL and DELETE_SYMBOL_HISTORY, are placeholders that
 * must be filled with an id before sending; for example, basketId 12 gives user/delete-basket/12.
 */
const val DELETE_BASKET = "user/delete-basket/{basketId}"
const val UPDATE_BASKET = "user/update-basket"
const val ADD_BASKET = "user/add-basket"

const val ADD_SYMBOL = "user/add-symbol"
const val DELETE_SYMBOL = "user/delete-symbol/{symbolId}"

const val GET_SYMBOL_HISTORY = "symbol-history"
const val GET_CRYPTO_HISTORY = "crypto-history"
const val UPDATE_SYMBOL_HISTORY = "user/update-symbol-history"
const val DELETE_SYMBOL_HISTORY = "user/delete-symbol-history/{historyId}"

const val BROKERS = "brokers"
