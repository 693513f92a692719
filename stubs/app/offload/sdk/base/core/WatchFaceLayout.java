package app.offload.sdk.base.core;

import android.graphics.Bitmap;

import java.util.List;

/**
 * Part of the offload SDK stand-in: a background and the elements drawn over it.
 */
public class WatchFaceLayout {
    public final Bitmap background;
    public final List<LayoutElement> elements;

    public WatchFaceLayout(Bitmap background, List<LayoutElement> elements) {
        this.background = background;
        this.elements = elements;
    }

    @Override
    public String toString() {
        return "background " + (background == null ? "none" : background.getWidth() + "x" + background.getHeight()) + ", " + elements;
    }
}
