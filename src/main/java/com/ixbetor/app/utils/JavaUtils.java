/*
 * Static helpers with no shared state: a tolerance test, locale-independent formatting of numbers
 * and of byte sizes in binary units, and small edits to maps, lists and strings.
 * formatStorageBytes builds on formatDouble.
 */
package com.ixbetor.app.utils;

import com.ixbetor.app.tweaks.TweakValues;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Plain Java helpers for numbers, strings and collections.
 */
public class JavaUtils {

    /**
     * Tolerance for approximatelyZero. NaN fails the comparison, so NaN is never approximately
     * zero.
     */
    private static final double EPSILON = 1e-9;
    private static final int DEFAULT_DECIMAL_PLACES = 6;
    private static final String[] STORAGE_UNITS = {"B", "KB", "MB", "GB", "TB"};

    public static boolean approximatelyZero(double value) {
        return Math.abs(value) < EPSILON;
    }

    public static String formatDouble(double value) {
        return formatDouble(value, DEFAULT_DECIMAL_PLACES);
    }

    /**
     * Plain decimal notation with a dot and no trailing zeros, e.g. 0.50 gives "0.5".
     */
    public static String formatDouble(double value, int maxDecimalPlaces) {
        DecimalFormat format = new DecimalFormat("0", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        // Digits past the limit are rounded, not cut: 0.1234567 with six places gives 0.123457,
        // and zero places gives a whole number.
        format.setMaximumFractionDigits(maxDecimalPlaces);
        return format.format(value);
    }

    /**
     * E.g. 1536 gives "1.5 KB".
     */
    public static String formatStorageBytes(long bytes) {
        double size = bytes;
        int unit = 0;
        // Each pass divides by 1024 and moves up one unit, stopping at TB. 1536 gives 1.5 and unit
        // 1, and 1048576 gives 1 MB. Values below 1024, negatives included, stay in bytes.
        while (size >= 1024 && unit < STORAGE_UNITS.length - 1) {
            size /= 1024;
            unit++;
        }
        return formatDouble(size, 1) + " " + STORAGE_UNITS[unit];
    }

    public static <K, V> void addToListMap(Map<K, List<V>> map, K key, V value) {
        List<V> list = map.get(key);
        if (list == null) {
            list = new ArrayList<>();
            map.put(key, list);
        }
        list.add(value);
    }

    public static void clearMap(Map<?, ?> map) {
        if (map != null) {
            map.clear();
        }
    }

    public static <T> void moveElementInList(List<T> list, int from, int to) {
        // The target index counts positions after the removal: moving index 0 to 2 in [a, b, c]
        // gives [b, c, a].
        list.add(to, list.remove(from));
    }

    public static int byteToUnsignedInt(byte value) {
        // Masking keeps the low eight bits, so the byte -1 becomes 255.
        return value & 0xFF;
    }

    public static String nonNullString(String value) {
        return (value == null) ? "" : value;
    }

    /**
     * Cuts the text to maxLength characters and ends it with an ellipsis.
     */
    public static String ellipsizeIfNecessary(String text, int maxLength) {
        if (text == null || text.length() <= maxLength) {
            return text;
        }
        // The result has maxLength characters plus the ellipsis, so "abcdef" with 3 gives "abc…".
        return text.substring(0, maxLength) + "\u2026";
    }

    /**
     * The developer tweak that keeps graphics queries from reaching the graphics window.
     */
    public static boolean shouldReturnNull() {
        return TweakValues.shouldReturnNullForGraphicsValue;
    }
}
