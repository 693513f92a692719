/*
 * Hooks a face into the frame loop. The surface holder and frame interval go to the superclass
 * constructor, and each render call hands its canvas to Watchface.draw.
 */
package app.ui.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.view.SurfaceHolder;

import c.w.g.b0;
import c.w.g.s;

/**
 * Draws the face on the surface at each frame of the host's renderer.
 */
public class WatchfaceRenderer extends s {
    public Watchface watchface;
    public Context context;

    public WatchfaceRenderer(Watchface watchface, Context context, SurfaceHolder surfaceHolder, b0 holder, long intervalMillis) {
        super(surfaceHolder, intervalMillis);
        this.watchface = watchface;
        this.context = context;
    }

    @Override
    public void render(Canvas canvas) {
        // draw scales the face from faceSize to whatever canvasSize the engine last set.
        watchface.draw(canvas);
    }
}
