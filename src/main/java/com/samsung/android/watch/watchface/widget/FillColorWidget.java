/*
 * Paints its whole rectangle, from (0,0) to width and height in its own coordinates, in one
 * colour: setColor stores the ColorUtils-parsed int and invalidates, and onDraw applies it to the
 * paint every frame.
 */
package com.samsung.android.watch.watchface.widget;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.ui.drawable.util.ColorUtils;

/**
 * Fills its rectangle with one colour.
 */
public class FillColorWidget extends FaceWidget {
    public int color = 0;
    public Paint paint = new Paint();

    public void setColor(String color) {
        this.color = ColorUtils.parseColor(color);
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        paint.setColor(color);
        canvas.drawRect(0, 0, width, height, paint);
    }
}
