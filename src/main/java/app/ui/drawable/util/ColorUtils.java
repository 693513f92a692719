/*
 * Turns the faces' colour strings into ARGB ints, and lays one ARGB colour over another using
 * straight, not premultiplied, alpha.
 */
package app.ui.drawable.util;

import android.graphics.Color;

/**
 * Colours as the faces write them: "#AARRGGBB", or "#RRGGBBPP%" where PP is the opacity in percent.
 */
public final class ColorUtils {
    public static int parseColor(String value) {
        if (value.endsWith("%")) {
            // "#00000017%" is black at 17 % opacity.
            int rgb = (int) Long.parseLong(value.substring(1, 7), 16);
            int percent = Integer.parseInt(value.substring(7, value.length() - 1));
            // The percent is scaled to an alpha byte and rounded, then shifted into the top byte
            // over the RGB. For example, 17 gives 17 * 255 / 100 = 43.35, so the alpha is 43.
            return (Math.round(percent * 255 / 100.0f) << 24) | rgb;
        }
        return Color.parseColor(value);
    }

    /**
     * Lays top over bottom, as drawing top onto bottom would.
     */
    public static int blend(int top, int bottom) {
        float a = Color.alpha(top) / 255.0f;
        // b is the bottom's alpha times the share the top lets through. Top alpha 128 (a is about
        // 0.502) over an opaque bottom gives b of about 0.498, a total alpha of 1.0 and so 255.
        float b = Color.alpha(bottom) / 255.0f * (1.0f - a);
        float alpha = a + b;
        // When both colours are fully transparent, this returns transparent black rather than
        // dividing by zero below.
        if (alpha == 0.0f) {
            return 0;
        }
        int red = Math.round((Color.red(top) * a + Color.red(bottom) * b) / alpha);
        int green = Math.round((Color.green(top) * a + Color.green(bottom) * b) / alpha);
        int blue = Math.round((Color.blue(top) * a + Color.blue(bottom) * b) / alpha);
        return Color.argb(Math.round(alpha * 255.0f), red, green, blue);
    }
}
