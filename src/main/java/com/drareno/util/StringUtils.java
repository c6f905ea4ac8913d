package com.drareno.util;

public class StringUtils {

    /**
     * English suffix of a day of the month: 1 "st", 2 "nd", 3 "rd", 11 to 13 and the rest "th".
     */
    public static String getDayOfMonthSuffix(int dayOfMonth) {
        // Works on the last two digits, so 111 to 113 also get "th", e.g. 112 gives "112th".
        // Java's remainder keeps the sign, so negative numbers always get "th".
        if (dayOfMonth % 100 >= 11 && dayOfMonth % 100 <= 13) {
            return "th";
        }
        switch (dayOfMonth % 10) {
            case 1:
                return "st";
            case 2:
                return "nd";
            case 3:
                return "rd";
            default:
                return "th";
        }
    }

    /**
     * The number with its English ordinal suffix, e.g. 1 "1st", 12 "12th", 23 "23rd".
     */
    public static String ordinal(int number) {
        return number + getDayOfMonthSuffix(number);
    }

    /**
     * Upper-cases the first letter of each whitespace-separated word and keeps the rest, e.g.
     * "john mcDonald" gives "John McDonald".
     */
    public static String capitalizeWords(String text) {
        // A null text throws. An empty text gives "". Leading whitespace is copied, and the first
        // non-space letter is still upper-cased.
        StringBuilder builder = new StringBuilder(text.length());
        boolean wordStart = true;
        for (char c : text.toCharArray()) {
            if (Character.isWhitespace(c)) {
                wordStart = true;
                builder.append(c);
            } else {
                builder.append(wordStart ? Character.toUpperCase(c) : c);
                wordStart = false;
            }
        }
        return builder.toString();
    }
}
