package c.w.g;

import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

/**
 * Stand-in for the watch host's frame renderer: while frames run, every interval it locks the
 * surface's canvas, calls render, and posts the canvas.
 */
public abstract class s {
    public final SurfaceHolder surfaceHolder;
    public final long intervalMillis;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean running = false;
    public final Runnable frame = new Runnable() {
        @Override
        public void run() {
            drawFrame();
            if (running) {
                handler.postDelayed(this, intervalMillis);
            }
        }
    };

    public s(SurfaceHolder surfaceHolder, long intervalMillis) {
        this.surfaceHolder = surfaceHolder;
        this.intervalMillis = intervalMillis;
    }

    public abstract void render(Canvas canvas);

    public void start() {
        if (!running) {
            running = true;
            handler.post(frame);
        }
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(frame);
    }

    public void drawFrame() {
        Canvas canvas = surfaceHolder.lockCanvas();
        if (canvas != null) {
            try {
                render(canvas);
            } finally {
                surfaceHolder.unlockCanvasAndPost(canvas);
            }
        }
    }
}
