package app.offload.sdk.base.core.builder;

import android.graphics.Bitmap;

import app.offload.sdk.base.core.LayoutElement;
import app.offload.sdk.base.core.WatchFaceLayout;
import app.offload.sdk.base.core.number.NumberSet;

import java.util.ArrayList;

/**
 * Part of the offload SDK stand-in: collects a background and elements into a WatchFaceLayout.
 */
public class LayoutBuilder {
    public Bitmap background = null;
    public ArrayList<LayoutElement> elements = new ArrayList<>();

    public LayoutBuilder setBackground(Bitmap background) {
        this.background = background;
        return this;
    }

    /**
     * The hour in 24-hour form, or in the given pattern when one is given.
     */
    public LayoutBuilder addHour(boolean twoDigits, NumberSet numberSet, int x, int y, String format) {
        return addElement(new LayoutElement(format == null ? LayoutElement.HOUR_24 : format, twoDigits, numberSet, x, y));
    }

    public LayoutBuilder addMinute(boolean twoDigits, NumberSet numberSet, int x, int y, String format) {
        return addElement(new LayoutElement(format == null ? LayoutElement.MINUTE : format, twoDigits, numberSet, x, y));
    }

    public LayoutBuilder addElement(LayoutElement element) {
        elements.add(element);
        return this;
    }

    public WatchFaceLayout build() {
        return new WatchFaceLayout(background, new ArrayList<>(elements));
    }
}
