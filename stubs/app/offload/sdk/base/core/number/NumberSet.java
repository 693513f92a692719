package app.offload.sdk.base.core.number;

import app.offload.sdk.base.core.DigitImage;

/**
 * Part of the offload SDK stand-in: digit images and the character each one stands for, in order.
 */
public class NumberSet {
    public final DigitImage digits;
    public final char[] charMap;
    public final DigitImage separator;

    public NumberSet(DigitImage digits, char[] charMap, DigitImage separator) {
        this.digits = digits;
        this.charMap = charMap;
        this.separator = separator;
    }

    @Override
    public String toString() {
        return digits + " for " + new String(charMap);
    }
}
