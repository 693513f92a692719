/*
 * Entry point of the watch face service: the host asks it for a face and for a renderer. It builds
 * a BraleLiaWatchface in the mode taken from the holder, then a WatchfaceRenderer for that face
 * that uses a one-second frame interval.
 */
package com.samsung.android.watch.watchface.bralelia;

import android.view.SurfaceHolder;

import app.ui.drawable.Watchface;
import app.ui.drawable.WatchfaceRenderer;
import app.ui.drawable.WatchfaceService;
import app.bralelia.view.BraleLiaWatchface;
import c.w.g.b0;
import c.w.g.s;

import java.util.concurrent.TimeUnit;

public class BraleLiaWatchFaceService extends WatchfaceService {
    /**
     * Evaluates to 1000 milliseconds and is passed to every renderer that createRenderer builds.
     */
    public static final long frameIntervalMillis = TimeUnit.SECONDS.toMillis(1L);

    @Override
    public int getWatchfaceType() {
        return 0;
    }

    @Override
    public Watchface createWatchface(b0 holder) {
        return new BraleLiaWatchface(this, WatchfaceService.getMode(holder), null);
    }

    @Override
    public s createRenderer(Watchface watchface, SurfaceHolder surfaceHolder, b0 holder) {
        return new WatchfaceRenderer(watchface, this, surfaceHolder, holder, frameIntervalMillis);
    }
}
