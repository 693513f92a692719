/*
 * Runs each entry point of the app under Robolectric on a 360 by 360 mdpi screen with native
 * graphics, so real pixels are drawn. Each test reads system properties, drives one entry point,
 * then prints what it got or writes it as a PNG under target/. face fixes the clock through Watch
 * before it starts the face. config builds the editor, scrolls it, snapshots it, then either saves
 * or backs out. companion and backup send one or two Bundle messages through Watch.send and print
 * the replies. write is the shared PNG writer, and it needs the target directory to exist already.
 */
package com.samsung.android.watch.watchface.bralelia;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.service.wallpaper.WallpaperService;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.TreeSet;

/**
 * The starts: each does only the system's part for one entry point of the app (README).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h360dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WatchfaceExample {
    /**
     * The live face: -Dtime=HH:mm (today, Etc/UTC). Writes target/face.png.
     */
    @Test
    public void face() throws Exception {
        String time = System.getProperty("time");
        // A missing or empty property falls back to the current UTC time, and anything else must
        // parse as a LocalTime. For example "10:08" gives 10:08, and "25:00" throws
        // DateTimeParseException.
        LocalTime clock = time == null || time.isEmpty() ? LocalTime.now(ZoneOffset.UTC) : LocalTime.parse(time);
        // The clock is set before startFace so that the face runs against this time from its first
        // frame.
        Watch.setClock(clock);
        // At mdpi one dp is one pixel, so 360 by 360 pixels matches the w360dp-h360dp qualifier.
        BitmapSurface surface = new BitmapSurface(360, 360);
        // Binds the service, gives its engine the surface, shows it, and lets the digits run from
        // the preview time to the time (500 ms) before the frame that is written.
        WallpaperService.Engine engine = Watch.startFace(surface);
        write(surface.bitmap, "target/face.png");
        System.out.println("face at " + clock + " (" + surface.frames + " frames) -> target/face.png");
        // The engine is destroyed only after the frame is written.
        engine.onDestroy();
    }

    /**
     * The watch's editor: -Dscroll=N rotary steps (negative: back), -Dtap=true saves. Writes
     * target/config.png and prints the result file.
     */
    @Test
    public void config() throws Exception {
        // A missing property defaults to "0", and a set but empty one is also read as "0". For
        // example -Dscroll=-3 gives three backward steps, and a non-number throws
        // NumberFormatException.
        int scroll = Integer.parseInt(System.getProperty("scroll", "0").isEmpty() ? "0" : System.getProperty("scroll"));
        ActivityController<BraleLiaWatchfaceConfigActivity> controller = Robolectric.buildActivity(BraleLiaWatchfaceConfigActivity.class).setup();
        BraleLiaWatchfaceConfigActivity activity = controller.get();
        // The sign picks the direction and the absolute value the count, so scroll 0 sends no
        // events.
        for (int i = 0; i < Math.abs(scroll); i++) {
            activity.dispatchGenericMotionEvent(Watch.rotary(scroll > 0));
        }
        // Running the main looper's pending work lets anything the rotary events posted take
        // effect before the snapshot.
        shadowOf(Looper.getMainLooper()).idle();
        View content = activity.getWindow().getDecorView();
        // setup() has already laid the window out, so the decor view has its real size here.
        Bitmap bitmap = Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.ARGB_8888);
        content.draw(new Canvas(bitmap));
        write(bitmap, "target/config.png");
        System.out.println("config after " + scroll + " steps -> target/config.png");
        // Boolean.getBoolean is true only when the "tap" property equals "true", ignoring case; a
        // missing or other value takes the back path.
        if (Boolean.getBoolean("tap")) {
            activity.watchfaceView.performClick();
        } else {
            activity.onBackPressed();
        }
        // The result file is read only after the activity is destroyed.
        controller.destroy();
        File result = new File(RuntimeEnvironment.getApplication().getFilesDir(), Watch.RESULT_FILE);
        // A missing file prints a notice instead of throwing.
        System.out.println(result.exists() ? new String(Files.readAllBytes(result.toPath()), StandardCharsets.UTF_8) : "no result file");
    }

    /**
     * The phone's companion: one message, with -Dcolor=... under "color" when given. Prints the
     * reply and writes its preview to target/companion.png.
     */
    @Test
    public void companion() throws Exception {
        Bundle request = new Bundle();
        String color = System.getProperty("color");
        // With no color given, the request goes out as an empty Bundle.
        if (color != null && !color.isEmpty()) {
            request.putString("color", color);
        }
        // The request is sent as message code 0, and only the reply's data Bundle is kept.
        Bundle reply = Watch.send(Robolectric.setupService(CompanionConfigListenerService.class), 0, request).getData();
        // Sorting the keys through a TreeSet makes the print order stable, and byte arrays are
        // shown only by their length.
        for (String key : new TreeSet<>(reply.keySet())) {
            Object value = reply.get(key);
            System.out.println(key + ": " + (value instanceof byte[] ? ((byte[]) value).length + " bytes" : value));
        }
        try (FileOutputStream out = new FileOutputStream("target/companion.png")) {
            out.write(reply.getByteArray("preview"));
        }
        System.out.println("preview -> target/companion.png");
    }

    /**
     * Backup and restore: a set with -DresultXml=... when given (code 3), then a get (code 1).
     * Prints both replies.
     */
    @Test
    public void backup() throws Exception {
        BackupAndRestoreService service = Robolectric.setupService(BackupAndRestoreService.class);
        String resultXml = System.getProperty("resultXml");
        // The set request is sent only when resultXml is given and not empty; the get below always
        // runs.
        if (resultXml != null && !resultXml.isEmpty()) {
            Bundle request = new Bundle();
            request.putString("resultXml", resultXml);
            System.out.println("set -> code " + Watch.send(service, 3, request).what);
        }
        // The get goes out with an empty Bundle, and its reply carries the stored XML under
        // "resultXml".
        Message reply = Watch.send(service, 1, new Bundle());
        System.out.println("get -> code " + reply.what + ", resultXml:\n" + reply.getData().getString("resultXml"));
    }

    /**
     * PNG is lossless, so the quality of 100 is ignored, and an existing file at the path is
     * overwritten.
     */
    public static void write(Bitmap bitmap, String path) throws Exception {
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
