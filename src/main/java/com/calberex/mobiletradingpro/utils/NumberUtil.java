/*
 * Negates the amount when side equals the SELL enum's name exactly; any other side returns it
 * unchanged.
 */
package com.calberex.mobiletradingpro.utils;

import com.calberex.mobiletradingpro.enums.OrderTypeEnum;

public class NumberUtil {

    public static Double calcAmountSign(String side, Double amount){
        return side.equals(OrderTypeEnum.SELL.name()) ? amount * -1 : amount;
    }
}
