/*
 * Checks two parts the live digits depend on. HandAnimator, given a TimeSettings and a
 * PreviewTime, reports each hour and minute it passes to its listener and calls onEnd when done;
 * the test records these to see the path the hands take. A TimeSettings registered through
 * ListenerHelper tells the listeners of each TimeEventType only about values that changed on a
 * time tick. It keeps following the clock while any NORMAL registration remains.
 */
package com.samsung.android.watch.watchface.bralelia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.clock.animation.HandAnimator;
import app.ui.drawable.mode.WatchfaceMode;
import app.ui.drawable.settings.ListenerHelper;
import app.ui.drawable.settings.PreviewTime;
import app.ui.drawable.settings.TimeEventType;
import app.ui.drawable.settings.TimeSettings;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The rules the live digits rest on: how the hands run, and which changes a time source tells.
 */
@RunWith(RobolectricTestRunner.class)
public class TimeRulesTest {
    @Test
    public void handsRunTheShorterWayRoundAndWrapAt12() {
        Watch.setClock(LocalTime.of(1, 50));
        ArrayList<Integer> hours = new ArrayList<>();
        ArrayList<Integer> minutes = new ArrayList<>();
        // A one-element array lets the anonymous listener set a flag that the test reads.
        boolean[] ended = {false};
        HandAnimator animator = new HandAnimator();
        animator.setListener(new HandAnimator.HandListener() {
            public void onHour(int hour) {
                hours.add(hour);
            }

            public void onMinute(int minute) {
                minutes.add(minute);
            }

            public void onSecond(int second) {
            }

            public void onEnd() {
                ended[0] = true;
            }
        });
        PreviewTime previewTime = new PreviewTime();
        previewTime.start();
        // 1:50 to the preview's 10:08 in 12-hour form: back through 12 (0) and forward past 59.
        animator.animate(new TimeSettings(RuntimeEnvironment.getApplication()), previewTime, true);
        // Half a second is enough for the animation to end; the test expects onEnd to have run and
        // isRunning to be false.
        Watch.idle(500);
        assertTrue(ended[0]);
        assertFalse(animator.isRunning());
        // The hour runs 1, 0, 11, 10, the short way back, with 12 shown as 0; no other hour may
        // appear.
        assertTrue(hours.contains(0));
        assertTrue(List.of(1, 0, 11, 10).containsAll(hours));
        assertEquals(10, (int) hours.get(hours.size() - 1));
        // Every minute lies in 50..59 or 0..8, so the minute hand ran forward past 59 to 8 and not
        // back through the 40s.
        for (int minute : minutes) {
            assertTrue("minute " + minute, minute >= 50 || minute <= 8);
        }
        assertEquals(8, (int) minutes.get(minutes.size() - 1));
    }

    @Test
    public void aFollowedSourceTellsOnlyTheTypesThatChanged() {
        Watch.setClock(LocalTime.of(21, 47));
        TimeSettings time = new TimeSettings(RuntimeEnvironment.getApplication());
        ArrayList<String> told = new ArrayList<>();
        for (TimeEventType type : TimeEventType.values()) {
            time.addListener(type, (event, value) -> told.add(event.getType() + "=" + value.getValue()));
        }
        // Two NORMAL registrations and one CUSTOMIZATION registration; the end of the test shows
        // that only the NORMAL count decides when following stops.
        ListenerHelper.register(time, WatchfaceMode.NORMAL);
        ListenerHelper.register(time, WatchfaceMode.NORMAL);
        ListenerHelper.register(time, WatchfaceMode.CUSTOMIZATION);

        Watch.setClock(LocalTime.of(21, 48));
        tick();
        // Only MINUTE changed from 21:47 to 21:48, and a second tick at the same time tells
        // nothing.
        assertEquals(Arrays.asList("MINUTE=48"), told);
        told.clear();
        tick();
        assertEquals(Arrays.asList(), told);
        Watch.setClock(LocalTime.of(22, 0));
        tick();
        // At 22:00 both the hour and the minute changed, and the hour is told first.
        assertEquals(Arrays.asList("HOUR_0_23=22", "MINUTE=0"), told);

        // Counted: the source follows until its last NORMAL registration goes.
        told.clear();
        ListenerHelper.unregister(time, WatchfaceMode.NORMAL);
        Watch.setClock(LocalTime.of(22, 1));
        tick();
        assertEquals(Arrays.asList("MINUTE=1"), told);
        told.clear();
        // This removes the last NORMAL registration; the CUSTOMIZATION registration does not keep
        // the source following, so the 22:02 tick tells nothing.
        ListenerHelper.unregister(time, WatchfaceMode.NORMAL);
        Watch.setClock(LocalTime.of(22, 2));
        tick();
        assertEquals(Arrays.asList(), told);
    }

    public void tick() {
        // Broadcasts a tick and runs the main looper, so the receiver runs before the assertions.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        Watch.idle(0);
    }
}
