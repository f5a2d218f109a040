package com.dalnora.pack.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Formats an amount of money: two decimals at most, no trailing zeros (0.3 -> "0.3", 2.0 -> "2").
 */
public class MoneyFormatter {
    public static String format(double money) {
        return BigDecimal.valueOf(money).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }
}
