package com.dalnora.pack.utils;

import java.util.Locale;

/** Money amounts as shown in the title bar and the red packet dialogs: two decimals. */
public class CashCalculator {

    public static String format(double amount) {
        return String.format(Locale.US, "%.2f", amount);
    }

    /** The amount a withdrawal tier pays: the balance times the tier's rate. */
    public static String calculate(double balance, double rate) {
        return format(balance * rate);
    }
}
