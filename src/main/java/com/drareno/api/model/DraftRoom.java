/*
 * Holds string constants for the snake order type and for the draft states awaiting start, picking
 * and completed.
 */
package com.drareno.api.model;

public class DraftRoom {
    public static final String ORDER_TYPE_SNAKE = "snake";

    // draft states
    public static final String STATE_AWAITING_START = "awaitingstart";
    public static final String STATE_PICKING = "picking";
    public static final String STATE_COMPLETE = "completed";
}
