/*
 * The live clock as a source. Every getter builds a fresh calendar in the current default zone, so
 * nothing is cached between calls. While followed, the source listens to time tick, time change
 * and zone change broadcasts, and readValues packs the clock fields that are compared on each one.
 */
package app.ui.drawable.settings;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.icu.util.Calendar;
import android.icu.util.TimeZone;
import android.text.format.DateFormat;

import java.util.EnumMap;

/**
 * The live clock. The time is read through android.icu, so the system's clock is the one seen;
 * the zone is read anew each time, so a zone change is seen at once.
 */
public class TimeSettings extends ListenerHelper.Source {
    public TimeSettings(Context context) {
        super(context);
    }

    public Calendar now() {
        return Calendar.getInstance(TimeZone.getTimeZone(getTimeZoneId()));
    }

    public int getHour() {
        return now().get(Calendar.HOUR_OF_DAY);
    }

    public int getHour12() {
        int hour = now().get(Calendar.HOUR);
        // Calendar.HOUR runs from 0 to 11, so 0 becomes 12; for example both 00:30 and 12:30 give
        // 12.
        return hour == 0 ? 12 : hour;
    }

    public int getMinute() {
        return now().get(Calendar.MINUTE);
    }

    public int getSecond() {
        return now().get(Calendar.SECOND);
    }

    public long getTimeMillis() {
        return now().getTimeInMillis();
    }

    public String getTimeZoneId() {
        return java.util.TimeZone.getDefault().getID();
    }

    public boolean is24HourMode() {
        return DateFormat.is24HourFormat(context);
    }

    @Override
    public IntentFilter getFilter() {
        // The tick broadcast comes once a minute, so the hour, minute and date changes fire on
        // those ticks. There is no broadcast for the 24-hour flag here, so a change to it is
        // noticed only on the next of these broadcasts.
        IntentFilter filter = new IntentFilter(Intent.ACTION_TIME_TICK);
        filter.addAction(Intent.ACTION_TIME_CHANGED);
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        return filter;
    }

    @Override
    public EnumMap<TimeEventType, Integer> readValues() {
        Calendar now = now();
        EnumMap<TimeEventType, Integer> values = new EnumMap<>(TimeEventType.class);
        values.put(TimeEventType.HOUR_0_23, now.get(Calendar.HOUR_OF_DAY));
        values.put(TimeEventType.MINUTE, now.get(Calendar.MINUTE));
        // This is the day of the week, from 1 for Sunday to 7 for Saturday.
        values.put(TimeEventType.DAY, now.get(Calendar.DAY_OF_WEEK));
        values.put(TimeEventType.YEAR_MONTH_DAY,
                now.get(Calendar.YEAR) * 10000 + (now.get(Calendar.MONTH) + 1) * 100 + now.get(Calendar.DAY_OF_MONTH));
        // The hash of the zone id, so a zone change shows up as a new number.
        values.put(TimeEventType.TIMEZONE_PATH, getTimeZoneId().hashCode());
        values.put(TimeEventType.IS_24HOUR_MODE, is24HourMode() ? 1 : 0);
        return values;
    }
}
