/*
 * Stands in for the clock wherever the preview is shown. start stamps timeMillis with today at
 * 10:08:36.000, and every other getter returns the constants whether or not start was called.
 */
package app.ui.drawable.settings;

import android.icu.util.Calendar;
import android.icu.util.TimeZone;

/**
 * The fixed time that editors and hidden faces show: 10:08:36 on the day start() was called.
 */
public class PreviewTime {
    public static final int HOUR = 10;
    public static final int MINUTE = 8;
    public static final int SECOND = 36;
    /**
     * Stays 0 until start is called.
     */
    public long timeMillis = 0;

    public void start() {
        // The ICU calendar uses the default Java zone, so "today" means today in that zone, with
        // only the hour, minute, second and millisecond replaced.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(java.util.TimeZone.getDefault().getID()));
        calendar.set(Calendar.HOUR_OF_DAY, HOUR);
        calendar.set(Calendar.MINUTE, MINUTE);
        calendar.set(Calendar.SECOND, SECOND);
        calendar.set(Calendar.MILLISECOND, 0);
        timeMillis = calendar.getTimeInMillis();
    }

    /**
     * The time does not move, so there is nothing to stop; the day stays as it was.
     */
    public void stop() {
    }

    public int getHour() {
        return HOUR;
    }

    public int getHour12() {
        // 10 already lies in the 1 to 12 range, so the 12-hour value is the same as the 24-hour
        // one.
        return HOUR;
    }

    public int getMinute() {
        return MINUTE;
    }

    public int getSecond() {
        return SECOND;
    }

    public long getTimeMillis() {
        return timeMillis;
    }
}
