package app.offload.sdk.base.core;

import app.offload.sdk.base.core.number.NumberSet;

/**
 * Part of the offload SDK stand-in: one value the display draws from a number set at a position.
 */
public class LayoutElement {
    public static final String HOUR_24 = "HH";
    public static final String HOUR_12 = "hh";
    public static final String MINUTE = "mm";

    /**
     * Which value, as a date-format pattern: HOUR_24, HOUR_12 or MINUTE.
     */
    public final String format;
    public final boolean twoDigits;
    public final NumberSet numberSet;
    public final int x;
    public final int y;

    public LayoutElement(String format, boolean twoDigits, NumberSet numberSet, int x, int y) {
        this.format = format;
        this.twoDigits = twoDigits;
        this.numberSet = numberSet;
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        return format + " at (" + x + "," + y + ") from " + numberSet;
    }
}
