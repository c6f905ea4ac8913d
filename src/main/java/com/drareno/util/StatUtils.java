/*
 * Parses and formats raw football stat strings for display, treating null or empty values as the
 * "-" placeholder. The String overload of formatDouble runs input through filterEmptyStat, parses
 * it, and formats the result with the shared "0.#" pattern. Long parsing falls back to 0 instead,
 * so sums such as total touchdowns never fail on missing values.
 */
package com.drareno.util;

import android.text.TextUtils;

import java.text.DecimalFormat;

public class StatUtils {
    // players
    public static final String QB = "QB";
    public static final String RB = "RB";
    public static final String WR = "WR";
    public static final String TE = "TE";

    // generic stats
    public final static String TD = "TD";
    public final static String OPP = "OPP";

    // qb stats
    public final static String PaTD = "PaTD";

    // receiving stats
    public final static String YPC = "ReAvg";
    public final static String ReTD = "ReTD";

    // rushing stats
    public final static String RuTD = "RuTD";

    /**
     * Keeps at most one decimal digit and drops a trailing zero, so 7.0 prints "7" and 12.34
     * prints "12.3"; the decimal separator follows the default locale.
     */
    public static final DecimalFormat decimalFormat = new DecimalFormat("0.#");

    public static final String EMPTY_STAT = "-";

    public static String formatDouble(String stat) {
        String result = EMPTY_STAT;
        try {
            // Empty input becomes "-", which fails to parse, so both empty and non-numeric input
            // return "-".
            result = formatDouble(Double.parseDouble(filterEmptyStat(stat)));
        } catch (NumberFormatException e) {
            // leave as "-"
        }
        return result;
    }

    public static String formatDouble(double stat) {
        return decimalFormat.format(stat);
    }

    public static String filterEmptyStat(String stat) {
        return TextUtils.isEmpty(stat) ? EMPTY_STAT : stat;
    }

    public static long parseLongEmptyStat(String stat) {
        long parsedStat = 0;
        try {
            // Both "-" and decimals such as "3.5" throw here and leave the result at 0.
            parsedStat = Long.parseLong(filterEmptyStat(stat));
        } catch (NumberFormatException e) {
            // leave at 0
        }
        return parsedStat;
    }

    public static long calculateTotalTouchdowns(String pTD, String rTD, String ruTD) {
        // Missing parts count as zero, so ("2", "", "1") gives 3.
        return parseLongEmptyStat(pTD) + parseLongEmptyStat(rTD) + parseLongEmptyStat(ruTD);
    }
}
