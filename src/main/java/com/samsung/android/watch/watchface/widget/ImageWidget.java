/*
 * Draws a bitmap stretched to fill its rectangle, with bitmap filtering set on its Paint for the
 * scaling. setColor swaps the paint's colour filter: a colour gives a SRC_IN filter, which keeps
 * the bitmap's alpha and replaces its colour, and null removes the tint.
 */
package com.samsung.android.watch.watchface.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;

import app.ui.drawable.util.ColorUtils;

/**
 * Draws a bitmap scaled into its rectangle, tinted with its colour when one is set.
 */
public class ImageWidget extends FaceWidget {
    public Bitmap image = null;
    public Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public void setImage(Bitmap image) {
        this.image = image;
        invalidate();
    }

    public void setColor(String color) {
        paint.setColorFilter(color == null ? null
                : new PorterDuffColorFilter(ColorUtils.parseColor(color), PorterDuff.Mode.SRC_IN));
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (image != null) {
            // A null source rectangle takes the whole bitmap, scaled to width by height; with no
            // image, nothing is drawn.
            canvas.drawBitmap(image, null, new Rect(0, 0, width, height), paint);
        }
    }
}
