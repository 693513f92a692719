/*
 * A widget item whose onCreate adds a single FillColorWidget, in the given colour, covering the
 * rectangle from the root's origin to width x height.
 */
package app.ui.drawable.widget;

import android.content.Context;

import com.samsung.android.watch.watchface.widget.FillColorWidget;

import app.ui.drawable.mode.WatchfaceMode;

/**
 * Fills width x height with one colour where it is added; added last, it lies over the face.
 */
public class BackgroundItem extends BaseWidgetItem {
    public int width;
    public int height;
    public int color;

    public BackgroundItem(Context context, WatchfaceMode mode, int width, int height, int color) {
        super(context, "BackgroundItem", mode);
        this.width = width;
        this.height = height;
        this.color = color;
    }

    @Override
    public void onCreate() {
        FillColorWidget fill = new FillColorWidget();
        fill.setGeometry(0, 0, width, height);
        fill.color = color;
        getRoot().add(fill);
    }
}
