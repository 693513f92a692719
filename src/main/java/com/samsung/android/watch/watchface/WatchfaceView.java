/*
 * Shows a Watchface inside an ordinary Android view. The owner attaches a face with setWatchface,
 * and layout reports the size through onSizeChanged, which passes it on to the face as its canvas
 * size. onDraw hands the canvas to the face only when a face is attached and both stored
 * dimensions are nonzero.
 */
package com.samsung.android.watch.watchface;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Size;
import android.view.View;

import app.ui.drawable.Watchface;
import app.ui.drawable.util.Logger;

public class WatchfaceView extends View {
    public Watchface watchface = null;
    public int width = 0;
    public int height = 0;

    public WatchfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // When no face is attached or layout has not yet given a size, drawing is skipped with a
        // warning instead of failing.
        if (this.watchface == null) {
            Logger.warn("WatchfaceView", "mWatchface is null!!");
        } else if (this.width == 0 || this.height == 0) {
            Logger.warn("WatchfaceView", "mWidth:" + this.width + " mHeight:" + this.height);
        } else {
            this.watchface.draw(canvas);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.width = w;
        this.height = h;
        Logger.warn("WatchfaceView", "size changed " + oldw + "x" + oldh + " -> " + w + "x" + h);
        // A face attached after this call does not get setCanvasSize here; only the stored width
        // and height keep the size.
        Watchface current = this.watchface;
        if (current != null) {
            current.setCanvasSize(new Size(this.width, this.height));
        }
    }

    public void setWatchface(Watchface watchface) {
        this.watchface = watchface;
    }
}
