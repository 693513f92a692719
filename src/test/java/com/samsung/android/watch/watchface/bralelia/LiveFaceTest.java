/*
 * Runs the face through its service engine on a BitmapSurface and reads the drawn time back with
 * Watch.readTime. Changes reach the face the way the system sends them: the time-format setting,
 * the clock, the zone and the locale each arrive with their broadcast. frame lets a second pass
 * before reading. Each test starts the face itself; tearDown destroys that engine and restores the
 * default locale and zone that some tests change.
 */
package com.samsung.android.watch.watchface.bralelia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.provider.Settings;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.bralelia.view.BraleLiaWatchface;
import app.ui.drawable.WatchfaceService;

import java.time.LocalTime;
import java.util.Arrays;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The live face as the system runs it: service engine, host clock, broadcasts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h360dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveFaceTest {
    public final BitmapSurface surface = new BitmapSurface(360, 360);
    public WatchfaceService.Engine engine;

    @After
    public void tearDown() {
        engine.onDestroy();
        // Locale and time zone are global to the JVM, so a test that changes them would otherwise
        // affect the tests after it.
        Locale.setDefault(Locale.US);
        TimeZone.setDefault(TimeZone.getTimeZone("Etc/UTC"));
    }

    public String frame() {
        // A second of idling lets the digit animation settle before the time is read.
        Watch.idle(1000);
        return Watch.readTime(surface.bitmap);
    }

    public void broadcast(String action) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(action));
        // Idling for 0 runs the receivers queued by the broadcast without moving the clock.
        Watch.idle(0);
    }

    public void set24Hour(boolean on) {
        // Writes the system setting, then broadcasts ACTION_TIME_CHANGED so the face picks it up.
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.System.TIME_12_24, on ? "24" : "12");
        broadcast(Intent.ACTION_TIME_CHANGED);
    }

    @Test
    public void drawsTheTimeOfTheHostClock() {
        Watch.setClock(LocalTime.of(21, 47));
        engine = Watch.startFace(surface);
        // 21:47 reads as 09:47, since the face starts in 12-hour form when TIME_12_24 is not set.
        assertEquals("09:47", Watch.readTime(surface.bitmap));
        assertTrue(Watch.count(surface.bitmap, 134, 49, 76, 131, Watch.veiled("#FFA0B6FF")) > 1000);
        assertTrue(Watch.count(surface.bitmap, 258, 171, 57, 68, Watch.veiled("#FFA0B6FF")) > 50);
        // The top 38 rows of the day and date box hold white pixels, and the part from y 171 holds
        // the font colour.
        assertTrue(Watch.count(surface.bitmap, 258, 140, 57, 38, Watch.veiled("#FFFFFFFF")) > 20);
    }

    @Test
    public void followsTheClockShowingAndAmbient() {
        Watch.setClock(LocalTime.of(21, 47));
        engine = Watch.startFace(surface);
        set24Hour(true);
        assertEquals("21:47", frame());
        Watch.setClock(LocalTime.of(21, 48));
        broadcast(Intent.ACTION_TIME_TICK);
        assertEquals("21:48", frame());
        Watch.setClock(LocalTime.of(22, 48));
        broadcast(Intent.ACTION_TIME_CHANGED);
        assertEquals("22:48", frame());

        // Hidden, the digits run to the preview time; shown again, they run back to the time.
        engine.onVisibilityChanged(false);
        // Half a second hidden runs the digits to the preview time. Once shown again, the first
        // frame still reads 10:08, and a second of idling runs the digits back to 22:48.
        Watch.idle(500);
        engine.onVisibilityChanged(true);
        Watch.idle(0);
        assertEquals("10:08", Watch.readTime(surface.bitmap));
        assertEquals("22:48", frame());

        // Ambient whitens the date; interactive gives it back its colour.
        engine.onAmbientModeChanged(true);
        frame();
        // In ambient mode no pixel of the date box keeps the font colour, and more than 50 are
        // white.
        assertEquals(0, Watch.count(surface.bitmap, 258, 171, 57, 68, Watch.veiled("#FFA0B6FF")));
        assertTrue(Watch.count(surface.bitmap, 258, 171, 57, 68, Watch.veiled("#FFFFFFFF")) > 50);
        engine.onAmbientModeChanged(false);
        frame();
        assertTrue(Watch.count(surface.bitmap, 258, 171, 57, 68, Watch.veiled("#FFA0B6FF")) > 50);

        // Across midnight in another zone the date moves on; another language redraws it.
        int[] before = Watch.dateBox(surface.bitmap);
        // 22:48 UTC is 07:48 the next day in Tokyo (UTC+9), so the date pixels must change.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
        broadcast(Intent.ACTION_TIMEZONE_CHANGED);
        assertEquals("07:48", frame());
        int[] tokyo = Watch.dateBox(surface.bitmap);
        assertFalse(Arrays.equals(before, tokyo));
        // An Arabic (Egypt) locale changes how the date is drawn, so its pixels change again.
        Locale.setDefault(new Locale("ar", "EG"));
        broadcast(Intent.ACTION_LOCALE_CHANGED);
        frame();
        assertFalse(Arrays.equals(tokyo, Watch.dateBox(surface.bitmap)));
    }

    @Test
    public void digitsRestartedFollowTheClockAndTheColour() {
        Watch.setClock(LocalTime.of(21, 49));
        engine = Watch.startFace(surface);
        // Stopping and restarting the time item must leave it following the clock and the colour:
        // both the tick to 21:50 and the colour change show.
        BraleLiaWatchface face = (BraleLiaWatchface) engine.watchface;
        face.timeItem.onStop();
        face.timeItem.onStart();
        Watch.setClock(LocalTime.of(21, 50));
        broadcast(Intent.ACTION_TIME_TICK);
        assertEquals("09:50", frame());
        face.setSetting("color", "color_52");
        frame();
        assertTrue(Watch.count(surface.bitmap, 134, 49, 76, 131, Watch.veiled("#FFE6DEFA")) > 1000);
    }

    @Test
    public void hourFollows12And24HourModeAndJapaneseNoon() {
        Watch.setClock(LocalTime.of(12, 5));
        engine = Watch.startFace(surface);
        assertEquals("12:05", Watch.readTime(surface.bitmap));
        Locale.setDefault(Locale.JAPAN);
        broadcast(Intent.ACTION_LOCALE_CHANGED);
        // Under the Japanese locale the 12-hour form shows 12:05 as 00:05; in 24-hour form it
        // reads 12:05 again.
        assertEquals("00:05", frame());
        set24Hour(true);
        assertEquals("12:05", frame());
    }
}
