/*
 * Static constants shared across the utilities; the class holds no state or behavior.
 */
package com.drareno.util;

public class Constants {
    public static final int MAX_KEEPERS = 3;
    public static final String SPORT_FOOTBALL = "football";
    public static final long FOOTBALL_DEFAULT_SCHEDULED_GAME_PMR = 60;
}
