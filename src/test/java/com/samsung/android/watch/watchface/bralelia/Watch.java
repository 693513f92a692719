/*
 * Helpers the face tests share, in two groups. setClock, idle, startFace, rotary and send act as
 * the system and the hardware; readTime, lit, veiled, count and dateBox read the screen. All
 * timing goes through Robolectric's main looper, so idle both moves time forward and runs queued
 * work. The reading helpers rely on the fixed 360x360 layout: DIGITS and the date box give the
 * pixel boxes, and readTime relies on placeholder digits drawn as bars.
 */
package com.samsung.android.watch.watchface.bralelia;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;

import org.robolectric.Robolectric;

import app.ui.drawable.WatchfaceService;
import app.ui.drawable.util.ColorUtils;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;

/**
 * What the system and the watch's hardware do to the app, done by hand, and what a user reads off
 * the screen.
 */
public class Watch {
    public static final String RESULT_FILE = "com.samsung.android.watch.watchface.bralelia.BraleLiaWatchFaceService_result.xml";
    /**
     * The digit boxes of the face: hour tens, hour ones, minute tens, minute ones; each 76x131.
     */
    public static final int[][] DIGITS = {{58, 49}, {134, 49}, {58, 180}, {134, 180}};

    /**
     * Sets the host's clock to HH:mm today, Etc/UTC.
     */
    public static void setClock(LocalTime time) {
        // Builds today's UTC date at the given time, so with the default zone Etc/UTC the face
        // shows exactly HH:mm.
        SystemClock.setCurrentTimeMillis(LocalDate.now(ZoneOffset.UTC).atTime(time).toInstant(ZoneOffset.UTC).toEpochMilli());
    }

    public static void idle(long millis) {
        // Advances the main looper's clock by millis and runs every message due by then; 0 runs
        // only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * The live face on a 360x360 surface, shown, with its digits run to the time.
     */
    public static WatchfaceService.Engine startFace(BitmapSurface surface) {
        BraleLiaWatchFaceService service = Robolectric.setupService(BraleLiaWatchFaceService.class);
        WatchfaceService.Engine engine = (WatchfaceService.Engine) service.onCreateEngine();
        // The engine is called in the order the system uses: create, size the surface, then show;
        // 1500 ms of idling then lets the digits run to the time.
        engine.onCreate(surface);
        engine.onSurfaceChanged(surface, PixelFormat.RGBA_8888, 360, 360);
        engine.onVisibilityChanged(true);
        idle(1500);
        return engine;
    }

    /**
     * One rotary step; clockwise (forward) is a negative scroll, as on the watch.
     */
    public static MotionEvent rotary(boolean forward) {
        MotionEvent.PointerProperties properties = new MotionEvent.PointerProperties();
        properties.id = 0;
        MotionEvent.PointerCoords coords = new MotionEvent.PointerCoords();
        // forward gives -1 on AXIS_SCROLL, one step, and the event is marked as coming from
        // SOURCE_ROTARY_ENCODER.
        coords.setAxisValue(MotionEvent.AXIS_SCROLL, forward ? -1.0f : 1.0f);
        return MotionEvent.obtain(0, 0, MotionEvent.ACTION_SCROLL, 1, new MotionEvent.PointerProperties[]{properties},
                new MotionEvent.PointerCoords[]{coords}, 0, 0, 1.0f, 1.0f, 0, 0, InputDevice.SOURCE_ROTARY_ENCODER, 0);
    }

    /**
     * Binds the service as the system would, sends one request and returns the reply.
     */
    public static Message send(Service service, int what, Bundle data) {
        Messenger messenger = new Messenger(service.onBind(new Intent()));
        Message[] reply = new Message[1];
        Message request = Message.obtain(null, what);
        request.setData(data);
        // The reply Handler copies the message with Message.obtain, because the looper recycles
        // the message it delivered once handling returns.
        request.replyTo = new Messenger(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                reply[0] = Message.obtain(msg);
            }
        });
        try {
            messenger.send(request);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        // Running the looper delivers the request and then the reply, so reply[0] is set before
        // the check; a service that never answers fails with "no reply".
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("no reply", reply[0]);
        return reply[0];
    }

    /**
     * The time the placeholder digits show, "HH:mm": digit d is a bar of (d + 1) sixteenths of
     * the digit's height, standing on its bottom.
     */
    public static String readTime(Bitmap bitmap) {
        StringBuilder time = new StringBuilder();
        for (int[] box : DIGITS) {
            int height = 0;
            // Counts lit pixels up the middle column of each box from its bottom row, to at most
            // 131.
            while (height < 131 && lit(bitmap.getPixel(box[0] + 38, box[1] + 130 - height))) {
                height++;
            }
            // One sixteenth here is 131/164*16, about 12.78 pixels, so a bar 77 pixels high gives
            // round(6.03) - 1 = 5.
            time.append(Math.round(height / (131.0f / 164.0f * 16.0f)) - 1);
        }
        // The colon goes after the two hour digits, so 0947 becomes 09:47.
        return time.insert(2, ':').toString();
    }

    public static boolean lit(int pixel) {
        // A pixel counts as lit when its channels sum to more than 90 out of 765, so black and
        // near-black stay unlit.
        return Color.red(pixel) + Color.green(pixel) + Color.blue(pixel) > 90;
    }

    /**
     * A colour of the face as it shows under the face's 17 % black veil.
     */
    public static int veiled(String color) {
        // The expected pixel comes from ColorUtils.blend of the veil and the colour; count then
        // compares only its red, green and blue.
        return ColorUtils.blend(ColorUtils.parseColor("#00000017%"), ColorUtils.parseColor(color));
    }

    /**
     * How many pixels of the box are, within a small rounding, of the colour.
     */
    public static int count(Bitmap bitmap, int x, int y, int width, int height, int color) {
        int n = 0;
        for (int i = x; i < x + width; i++) {
            for (int j = y; j < y + height; j++) {
                int pixel = bitmap.getPixel(i, j);
                // The sum of the absolute channel differences must be at most 6, with alpha
                // ignored; a pixel off by 2 in each of red, green and blue still counts.
                if (Math.abs(Color.red(pixel) - Color.red(color)) + Math.abs(Color.green(pixel) - Color.green(color))
                        + Math.abs(Color.blue(pixel) - Color.blue(color)) <= 6) {
                    n++;
                }
            }
        }
        return n;
    }

    /**
     * Pixels of the day and date box (258,140 57x111), to tell a redraw.
     */
    public static int[] dateBox(Bitmap bitmap) {
        int[] pixels = new int[57 * 111];
        // Copies the 57x111 box row by row with a stride of 57, so Arrays.equals can compare two
        // frames.
        bitmap.getPixels(pixels, 0, 57, 258, 140, 57, 111);
        return pixels;
    }
}
