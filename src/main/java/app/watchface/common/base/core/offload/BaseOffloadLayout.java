/*
 * Holds the always-on state of a face in NORMAL mode. start enables it and makes a display-sized
 * ARGB bitmap. getBitmap hands that bitmap out until updateState marks it sent, and release drops
 * it. notifyLayoutUpdated forwards to the optional callback, and createHourElement makes the hour
 * element.
 */
package app.watchface.common.base.core.offload;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;

import app.offload.sdk.base.core.LayoutElement;
import app.offload.sdk.base.core.OffloadManager;
import app.offload.sdk.base.core.number.NumberSet;
import app.ui.drawable.mode.WatchfaceMode;

/**
 * The always-on display's layout of a live face: a background bitmap of the display's size, drawn
 * once and sent once, and the elements the display draws over it.
 */
public class BaseOffloadLayout {
    public interface LayoutCallback {
        void onLayoutUpdated();
    }

    public Context context;
    public WatchfaceMode mode;
    public LayoutCallback callback;
    public int width;
    public int height;
    public boolean enabled = false;
    public OffloadManager offloadManager = null;
    public Bitmap bitmap = null;
    public boolean sent = false;

    public BaseOffloadLayout(Context context, WatchfaceMode mode, LayoutCallback callback) {
        this.context = context;
        this.mode = mode;
        this.callback = callback;
        // The size comes from the display metrics once, at construction; later display changes are
        // not picked up.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        this.width = metrics.widthPixels;
        this.height = metrics.heightPixels;
    }

    /**
     * Only a live face has an always-on layout.
     */
    public boolean isSupported() {
        return mode == WatchfaceMode.NORMAL;
    }

    public void start() {
        // In any mode other than NORMAL, start leaves the layout disabled with no bitmap.
        enabled = isSupported();
        if (enabled) {
            create();
        }
    }

    /**
     * A fresh background, to be drawn and sent next.
     */
    public void create() {
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Clearing sent makes getBitmap return this new bitmap again.
        sent = false;
    }

    /**
     * The background to draw, until it has been sent.
     */
    public Bitmap getBitmap() {
        // After updateState, callers get null, so each bitmap is handed out until it is sent and
        // not afterwards.
        return sent ? null : bitmap;
    }

    public void updateState() {
        sent = true;
    }

    public void release() {
        // The sent flag is left as it is; a later create resets it.
        enabled = false;
        bitmap = null;
    }

    public void notifyLayoutUpdated() {
        if (callback != null) {
            callback.onLayoutUpdated();
        }
    }

    /**
     * The hour in 12-hour form (1..12), for LayoutBuilder.addElement.
     */
    public LayoutElement createHourElement(NumberSet numberSet, int x, int y) {
        return new LayoutElement(LayoutElement.HOUR_12, true, numberSet, x, y);
    }
}
