package com.dalnora.pack.utils;

/**
 * Display helpers for the study plans.
 */
public class DisplayUtils {
    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    /**
     * Writes 1-99 in Chinese numerals: 1 -> 一, 10 -> 十, 12 -> 十二, 20 -> 二十, 21 -> 二十一.
     */
    public static String toChineseNumber(int number) {
        if (number < 10) {
            return DIGITS[number];
        }
        int tens = number / 10;
        int ones = number % 10;
        return (tens == 1 ? "" : DIGITS[tens]) + "十" + (ones == 0 ? "" : DIGITS[ones]);
    }
}
