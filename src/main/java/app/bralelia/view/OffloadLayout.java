package app.bralelia.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.text.format.DateFormat;

import app.offload.sdk.base.core.DigitImage;
import app.offload.sdk.base.core.OffloadManager;
import app.offload.sdk.base.core.WatchFaceLayout;
import app.offload.sdk.base.core.builder.LayoutBuilder;
import app.offload.sdk.base.core.number.NumberSet;
import app.ui.drawable.mode.WatchfaceMode;
import app.watchface.common.base.core.offload.BaseOffloadLayout;
import app.ui.drawable.util.ColorUtils;
import app.ui.drawable.util.ImageLoader;
import app.ui.drawable.util.Logger;

/**
 * Builds the offload layout: a background bitmap plus hour and minute digits drawn from one scaled
 * digit strip.
 */
public class OffloadLayout extends BaseOffloadLayout {
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;

    public OffloadLayout(Context context, WatchfaceMode mode, BaseOffloadLayout.LayoutCallback callback) {
        super(context, mode, callback);
        if (isSupported()) {
            // Positions and assets are designed for a 450 x 450 screen.
            this.scaleX = ((float) this.width) / 450.0f;
            // For example, a 360 px wide screen gives scaleX 0.8.
            this.scaleY = ((float) this.height) / 450.0f;
            Logger.info("BraleLiaOffloadLayout", "scaleX:" + this.scaleX + " scaleY:" + this.scaleY);
            this.offloadManager = OffloadManager.getInstance();
        }
    }

    public void updateFromBitmap(Bitmap b) {
        // Nothing is sent while disabled. The layout is sent before the state update and the
        // listener notice.
        if (this.enabled) {
            sendLayout(b);
            updateState();
            notifyLayoutUpdated();
        }
    }

    // Builds one strip holding the scaled digits 0-9 side by side.
    public final Bitmap createDigitsBitmap() {
        ImageLoader imageLoader = new ImageLoader(this.context);
        Bitmap[] scaled = new Bitmap[10];
        int i = 0;
        for (int i2 = 0; i2 < 10; i2++) {
            scaled[i2] = imageLoader.load("Default/default_clock_num_" + i2 + ".png");
        }
        // Every digit is assumed to be the size of digit 0. The width is rounded up so each slot
        // holds a full scaled digit, for example 45 px at 0.8 giving 36. The height is truncated.
        int width = (int) Math.ceil((double) (scaled[0].getWidth() * this.scaleX));
        int height = (int) (((float) scaled[0].getHeight()) * this.scaleY);
        Bitmap b = Bitmap.createBitmap(width * 10, height, Bitmap.Config.ARGB_8888);
        Logger.info("BraleLiaOffloadLayout", "scaled size:" + width + "x" + height);
        Matrix m = new Matrix();
        m.setScale(this.scaleX, this.scaleY);
        Canvas c = new Canvas(b);
        Paint p = new Paint();
        // The strip starts fully transparent; -1 then draws the digits opaque, tinted by the
        // multiply filter.
        p.setColor(0);
        c.drawPaint(p);
        p.setColor(-1);
        p.setColorFilter(new PorterDuffColorFilter(ColorUtils.blend(ColorUtils.parseColor("#00000017%"), -1), PorterDuff.Mode.MULTIPLY));
        while (i < 10) {
            c.drawBitmap(scaled[i], m, p);
            // postTranslate applies after the scale, so digit i lands at x = i * width.
            m.postTranslate((float) width, 0.0f);
            i++;
        }
        return b;
    }

    public final void sendLayout(Bitmap bg) {
        char[] charMap = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9'};
        // The strip holds 10 equal images, in the same order as charMap.
        DigitImage digit = new DigitImage(createDigitsBitmap(), 10, true);
        NumberSet numset = new NumberSet(digit, charMap, null);
        // Hour at (73, 61) and minute at (73, 225) in 450-unit design space. At scale 0.8 the hour
        // lands at (58, 48) and the minute at (58, 180).
        int x0 = (int) (this.scaleX * 73.0f);
        int y0 = (int) (this.scaleY * 61.0f);
        int x1 = (int) (this.scaleX * 73.0f);
        int y1 = (int) (this.scaleY * 225.0f);
        Logger.info("BraleLiaOffloadLayout", "hour at (" + x0 + "," + y0 + ") minute at(" + x1 + "," + y1 + ")");
        LayoutBuilder builder = new LayoutBuilder();
        builder.setBackground(bg);
        // The system 24-hour setting is read at send time. The 12-hour case goes through
        // createHourElement instead of addHour.
        if (DateFormat.is24HourFormat(this.context)) {
            builder.addHour(true, numset, x0, y0, null);
        } else {
            builder.addElement(createHourElement(numset, x0, y0));
        }
        builder.addMinute(true, numset, x1, y1, null);
        WatchFaceLayout frame = builder.build();
        this.offloadManager.sendWatchFaceLayout(this.context, frame);
        Logger.info("BraleLiaOffloadLayout", "sendWatchFaceLayout!!");
    }
}
