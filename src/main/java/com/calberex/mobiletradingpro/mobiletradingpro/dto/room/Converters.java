/*
 * Room type converters that let list and enum fields be stored as single column values. Broker,
 * FinancialProviders and Exchange lists are written as JSON text with Gson and parsed back from
 * it, OrderSide travels as a string code and OrderValidity as an int code. BrowseDataClass_Impl
 * calls the list pairs directly when binding and reading rows.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.room;

import android.arch.persistence.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addModifyOrder.OrderSide;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addModifyOrder.OrderValidity;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.broker.Broker;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.exchange.Exchange;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.financialProviders.FinancialProviders;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class Converters {
    @TypeConverter
    public static List<Broker> fromString(String value) {
        // The anonymous TypeToken subclass keeps the element type at runtime, so Gson builds
        // Broker objects instead of generic maps.
        Type listType = new TypeToken<List<Broker>>() {
        }.getType();
        // A null string returns null rather than an empty list.
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromArrayList(List<Broker> list) {
        Gson gson = new Gson();
        // A null list is written as the text null, which fromString parses back to null.
        return gson.toJson(list);
    }

    @TypeConverter
    public static List<FinancialProviders> fromStringFinancialProviders(String value) {
        Type listType = new TypeToken<List<FinancialProviders>>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromArrayListFinancialProviders(List<FinancialProviders> list) {
        Gson gson = new Gson();
        return gson.toJson(list);
    }

    @TypeConverter
    public static ArrayList<Exchange> fromStringExchange(String value) {
        Type listType = new TypeToken<ArrayList<Exchange>>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromArrayListExchange(ArrayList<Exchange> list) {
        Gson gson = new Gson();
        return gson.toJson(list);
    }

    @TypeConverter
    public static String fromOrderSide(OrderSide orderSide) {
        return orderSide.getValue();
    }

    @TypeConverter
    public static OrderSide toOrderSide(String orderSide) {
        // Switching on a null string throws NullPointerException; "65" gives BUY, "86" gives SELL
        // and any other code falls back to NONE.
        switch (orderSide) {
            case "65": {
                return OrderSide.BUY;
            }
            case "86": {
                return OrderSide.SELL;
            }
            default: {
                return OrderSide.NONE;
            }
        }
    }

    @TypeConverter
    public static int fromOrderValidity(OrderValidity orderValidity) {
        return orderValidity.getValue();
    }

    @TypeConverter
    public static OrderValidity toOrderValidity(int orderValidity) {
        // Codes 0 to 4 map to the five validities in order; any other value, for example 7,
        // returns null, so the field reads back as null.
        switch (orderValidity) {
            case 0: {
                return OrderValidity.DAY;
            }
            case 1: {
                return OrderValidity.GOOD_TILL_DATE;
            }
            case 2: {
                return OrderValidity.GOOD_TILL_CANCEL;
            }
            case 3: {
                return OrderValidity.FILL_KILL;
            }
            case 4: {
                return OrderValidity.TRADING_SESSION;
            }
            default: {
                return null;
            }
        }
    }

}
