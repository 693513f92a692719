/*
 * Builds a display layout for the offload manager: a background bitmap with hour and minute digits
 * drawn from a single scaled strip of digit images. Every position and size is designed for a 450
 * x 450 screen and scaled to the real width and height. updateFromBitmap is the entry point. It
 * sends the layout, then updates state and tells the callback, and it only does this while the
 * layout is enabled.
 */
package app.bralelia.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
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

public class OffloadLayout extends BaseOffloadLayout {
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;

    public OffloadLayout(Context context, WatchfaceMode mode, BaseOffloadLayout.LayoutCallback callback) {
        super(context, mode, callback);
        if (isSupported()) {
            // Positions and assets are designed for a 450 x 450 screen.
            this.scaleX = this.width / 450.0f;
            this.scaleY = this.height / 450.0f;
            Logger.info("BraleLiaOffloadLayout", "scaleX:" + this.scaleX + " scaleY:" + this.scaleY);
            // offloadManager is only set on supported devices, and sendLayout depends on it.
            this.offloadManager = OffloadManager.getInstance();
        }
    }

    public void updateFromBitmap(Bitmap bitmap) {
        if (this.enabled) {
            // The layout is sent before the state update and callback, so listeners see the state
            // after sending.
            sendLayout(bitmap);
            updateState();
            notifyLayoutUpdated();
        }
    }

    // Builds one strip holding the scaled digits 0-9 side by side.
    public final Bitmap createDigitsBitmap() {
        ImageLoader imageLoader = new ImageLoader(this.context);
        Bitmap[] digits = new Bitmap[10];
        int i = 0;
        for (int digit = 0; digit < 10; digit++) {
            digits[digit] = imageLoader.load("Default/default_clock_num_" + digit + ".png");
        }
        // Every slot takes its size from digit 0, so all ten images are treated as the same size.
        // Width is rounded up and height is truncated. For example, 45 px at 0.9 gives a width of
        // 41, while 50 px at 0.9 gives a height of 45.
        int width = (int) Math.ceil(digits[0].getWidth() * this.scaleX);
        int height = (int) (digits[0].getHeight() * this.scaleY);
        // Ten slots side by side, so digit n starts at x = n * width.
        Bitmap strip = Bitmap.createBitmap(width * 10, height, Bitmap.Config.ARGB_8888);
        Logger.info("BraleLiaOffloadLayout", "scaled size:" + width + "x" + height);
        Matrix m = new Matrix();
        m.setScale(this.scaleX, this.scaleY);
        Canvas c = new Canvas(strip);
        Paint p = new Paint();
        // The strip starts fully transparent; white then draws the digits opaque, tinted by the
        // multiply filter.
        p.setColor(Color.TRANSPARENT);
        c.drawPaint(p);
        p.setColor(Color.WHITE);
        p.setColorFilter(new PorterDuffColorFilter(ColorUtils.blend(ColorUtils.parseColor("#00000017%"), Color.WHITE), PorterDuff.Mode.MULTIPLY));
        while (i < 10) {
            c.drawBitmap(digits[i], m, p);
            // Moves the matrix one slot right after each digit, keeping the scale already set.
            m.postTranslate(width, 0.0f);
            i++;
        }
        return strip;
    }

    public final void sendLayout(Bitmap bg) {
        // Slot n of the strip is mapped to the character for n, so the strip order must match 0-9.
        char[] charMap = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9'};
        DigitImage digitImage = new DigitImage(createDigitsBitmap(), 10, true);
        NumberSet numberSet = new NumberSet(digitImage, charMap, null);
        // For example, at scale 0.8 the hour goes to (58, 48) and the minute to (58, 180), because
        // the int cast truncates 58.4, 48.8 and 180.0.
        int hourX = (int) (this.scaleX * 73.0f);
        int hourY = (int) (this.scaleY * 61.0f);
        int minuteX = (int) (this.scaleX * 73.0f);
        int minuteY = (int) (this.scaleY * 225.0f);
        Logger.info("BraleLiaOffloadLayout", "hour at (" + hourX + "," + hourY + ") minute at(" + minuteX + "," + minuteY + ")");
        LayoutBuilder builder = new LayoutBuilder();
        builder.setBackground(bg);
        // In 24-hour mode the standard hour element is used. Otherwise a custom element from
        // createHourElement is added at the same position.
        if (DateFormat.is24HourFormat(this.context)) {
            builder.addHour(true, numberSet, hourX, hourY, null);
        } else {
            builder.addElement(createHourElement(numberSet, hourX, hourY));
        }
        builder.addMinute(true, numberSet, minuteX, minuteY, null);
        WatchFaceLayout layout = builder.build();
        this.offloadManager.sendWatchFaceLayout(this.context, layout);
        Logger.info("BraleLiaOffloadLayout", "sendWatchFaceLayout!!");
    }
}
