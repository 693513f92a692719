/*
 * Wallpaper service whose Engine owns one face and one renderer for the engine's whole life.
 * onCreate has the subclass build the face, initializes it, and only then builds the renderer,
 * passing the same b0 to both. Surface size changes become the face's canvas size. Visibility
 * switches the face into or out of preview before the renderer is started or stopped. onDestroy
 * stops the renderer before the face is cleaned up.
 */
package app.ui.drawable;

import android.service.wallpaper.WallpaperService;
import android.util.Size;
import android.view.SurfaceHolder;

import app.ui.drawable.mode.WatchfaceMode;
import app.ui.drawable.util.Logger;
import c.w.g.b0;
import c.w.g.s;

/**
 * The live face as the system runs it: a wallpaper service whose engine makes the face and its
 * renderer and passes the system's surface, visibility and ambient changes on.
 */
public abstract class WatchfaceService extends WallpaperService {
    public abstract int getWatchfaceType();

    public abstract Watchface createWatchface(b0 holder);

    public abstract s createRenderer(Watchface watchface, SurfaceHolder surfaceHolder, b0 holder);

    public static WatchfaceMode getMode(b0 holder) {
        // Always NORMAL, whatever the holder, so faces from this service follow broadcasts and go
        // into preview when hidden.
        return WatchfaceMode.NORMAL;
    }

    @Override
    public WallpaperService.Engine onCreateEngine() {
        return new Engine();
    }

    public class Engine extends WallpaperService.Engine {
        public Watchface watchface;
        public s renderer;

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            Logger.info("WatchfaceService", "Engine.onCreate()");
            // A new b0 is made for each engine and shared by that engine's face and renderer.
            b0 holder = new b0();
            watchface = createWatchface(holder);
            // The face gets its widgets before the renderer exists, so no frame is drawn from an
            // empty face.
            watchface.init();
            renderer = createRenderer(watchface, surfaceHolder, holder);
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            // For example a 450 by 450 surface with a 360 by 360 face draws at a scale of 1.25.
            watchface.setCanvasSize(new Size(width, height));
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            // The face is told first, with visibility inverted to hidden, and only then is the
            // renderer started or stopped.
            watchface.onHidden(!visible);
            if (visible) {
                renderer.start();
            } else {
                renderer.stop();
            }
        }

        /**
         * Called by the watch host when the display enters or leaves ambient mode.
         */
        public void onAmbientModeChanged(boolean ambient) {
            watchface.onAmbientModeChanged(ambient);
        }

        @Override
        public void onDestroy() {
            // Stopping the renderer first means no frame is requested from a face that is being
            // destroyed.
            renderer.stop();
            watchface.onDestroy();
            super.onDestroy();
        }
    }
}
