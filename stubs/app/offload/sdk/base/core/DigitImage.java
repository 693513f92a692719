package app.offload.sdk.base.core;

import android.graphics.Bitmap;

/**
 * Part of the offload SDK stand-in: a strip of equally wide digit images side by side.
 */
public class DigitImage {
    public final Bitmap strip;
    public final int count;
    public final boolean equalWidth;

    public DigitImage(Bitmap strip, int count, boolean equalWidth) {
        this.strip = strip;
        this.count = count;
        this.equalWidth = equalWidth;
    }

    public int getDigitWidth() {
        return strip.getWidth() / count;
    }

    public int getDigitHeight() {
        return strip.getHeight();
    }

    @Override
    public String toString() {
        return count + " digits of " + getDigitWidth() + "x" + getDigitHeight();
    }
}
