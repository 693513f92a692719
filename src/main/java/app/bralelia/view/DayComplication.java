/*
 * Shows a weekday and a day-of-month number as two centred text widgets inside one face widget,
 * with sizes and colours from the nested builder. onCreate must run first: it sets up the time,
 * language and preview-time settings and subscribes to them, then createWidgets builds the
 * formatters and widgets. After that, day, date, time-zone and language events rebuild the
 * formatters and redraw both texts. Mode, visibility and locale changes only redraw them. When a
 * NotificationSource is set, selecting a new value there replaces the date colour.
 */
package app.bralelia.view;

import android.animation.Animator;
import android.content.Context;
import android.icu.text.DateTimePatternGenerator;
import android.icu.text.SimpleDateFormat;
import android.icu.util.TimeZone;
import android.icu.util.ULocale;

import com.samsung.android.watch.watchface.widget.FaceWidget;
import com.samsung.android.watch.watchface.widget.TextWidget;

import app.ui.drawable.mode.WatchfaceMode;
import app.ui.drawable.settings.TimeListener;
import app.ui.drawable.settings.TimeEventType;
import app.ui.drawable.settings.LanguageSettings;
import app.ui.drawable.settings.PreviewTime;
import app.ui.drawable.settings.ListenerHelper;
import app.ui.drawable.settings.SettingsProvider;
import app.ui.drawable.settings.SettingType;
import app.ui.drawable.settings.TimeChangeEvent;
import app.ui.drawable.settings.TimeSettings;
import app.ui.drawable.settings.TimeValueEvent;
import app.watchface.common.base.core.text.TextNodes;
import app.ui.drawable.util.Logger;
import app.ui.drawable.widget.BaseWidgetItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Registers with the NotificationSource in the constructor, so it can get colour callbacks before
 * onCreate has run.
 */
public class DayComplication extends BaseWidgetItem implements TimeListener, NotificationSource.SourceListener {
    public LanguageSettings languageSource;
    public TimeSettings timeSource;
    public NotificationSource source;
    public FaceWidget face;
    public int left;
    public int top;
    public int width;
    public int height;
    public int dayLeft;
    public int dayTop;
    public int dayWidth;
    public int dayHeight;
    public int dateLeft;
    public int dateTop;
    public int dateWidth;
    public int dateHeight;
    /**
     * Colour strings are passed to TextNodes.Builder.setColor exactly as given.
     */
    public String weekdayColor;
    public String dateColor;
    public WatchfaceMode mode;
    public TextWidget weekdayText;
    public TextWidget dateText;
    public PreviewTime previewTime;
    /**
     * Both formatters stay null until updateFormats runs with a language source, and the update
     * methods draw nothing while they are null.
     */
    public SimpleDateFormat weekdayFormat = null;
    public SimpleDateFormat dateFormat = null;

    /**
     * The formatters hold a fixed time zone and locale, so zone or language changes must rebuild
     * them before redrawing. Other event types are ignored.
     */
    @Override
    public void onTimeEvent(TimeChangeEvent event, TimeValueEvent value) {
        switch (event.getType()) {
            case DAY:
            case YEAR_MONTH_DAY:
            case TIMEZONE_PATH:
            case LANGUAGE_COUNTRY_CODE:
                updateFormats();
                updateWeekdayText();
                updateDateText();
                return;
            default:
                return;
        }
    }

    /**
     * The time comes from timeSource in NORMAL mode when the item is active or not in preview, and
     * from previewTime in every other case. This lookup runs before the null check, so the fields
     * set by onCreate must already exist.
     */
    public final void updateDateText() {
        long timeMillis;
        if (this.mode != WatchfaceMode.NORMAL || !isActive()) {
            if (this.mode != WatchfaceMode.NORMAL || isPreview()) {
                timeMillis = this.previewTime.getTimeMillis();
            } else {
                timeMillis = this.timeSource.getTimeMillis();
            }
        } else {
            timeMillis = this.timeSource.getTimeMillis();
        }
        // This draws nothing until createWidgets has made the widget and updateFormats has made
        // the formatter.
        if (!(this.dateFormat == null || this.dateText == null)) {
            String text = this.dateFormat.format(new Date(timeMillis));
            TextNodes.Builder builder = new TextNodes.Builder();
            builder.setFont("sec", 46.0f);
            // In ambient mode the date is forced to opaque white, whatever the chosen colour. The
            // weekday keeps its colour.
            builder.setColor(isAmbient() ? "#FFFFFFFF" : this.dateColor);
            builder.setText(text);
            builder.endSpan();
            builder.endLine();
            this.dateText.setTextNodes(builder.build());
        }
    }

    /**
     * Picks the time the same way as updateDateText, so both texts always show the same instant.
     */
    public final void updateWeekdayText() {
        long timeMillis;
        if (this.mode != WatchfaceMode.NORMAL || !isActive()) {
            if (this.mode != WatchfaceMode.NORMAL || isPreview()) {
                timeMillis = this.previewTime.getTimeMillis();
            } else {
                timeMillis = this.timeSource.getTimeMillis();
            }
        } else {
            timeMillis = this.timeSource.getTimeMillis();
        }
        if (!(this.weekdayFormat == null || this.weekdayText == null)) {
            String text = this.weekdayFormat.format(new Date(timeMillis));
            TextNodes.Builder builder = new TextNodes.Builder();
            builder.setFont("sec", 25.0f);
            builder.setColor(this.weekdayColor);
            // The weekday is English, so it is uppercased with English case rules.
            builder.setText(text.toUpperCase(Locale.ENGLISH));
            builder.endSpan();
            builder.endLine();
            this.weekdayText.setTextNodes(builder.build());
        }
    }

    /**
     * This only reacts to the source passed to the builder, by matching ids. The new value becomes
     * the date colour, and both texts are redrawn.
     */
    @Override
    public void onValueChanged(String id, String value, String oldValue) {
        if (source != null && id.equals(source.getId())) {
            this.dateColor = value;
            updateWeekdayText();
            updateDateText();
        }
    }

    @Override
    public void onModeChanged(boolean active, boolean animated, ArrayList<Animator> animators) {
        super.onModeChanged(active, animated, animators);
        updateWeekdayText();
        updateDateText();
    }

    @Override
    public void onCreate() {
        Logger.debug("BraleLiaComplicationDay", "onCreate()");
        // The root face must be sized before createWidgets adds the child widgets to it.
        this.face = getRoot();
        this.face.setGeometry(this.left, this.top, this.width, this.height);
        this.timeSource = (TimeSettings) SettingsProvider.getInstance().get(SettingType.TIME);
        // Every setting registered here with ListenerHelper, and every listener added here, is
        // removed in onDestroy using the same mode.
        ListenerHelper.register(this.timeSource, this.mode);
        this.languageSource = (LanguageSettings) SettingsProvider.getInstance().get(SettingType.LANGUAGE);
        ListenerHelper.register(this.languageSource, this.mode);
        this.timeSource.addListener(TimeEventType.DAY, this);
        this.timeSource.addListener(TimeEventType.YEAR_MONTH_DAY, this);
        this.timeSource.addListener(TimeEventType.TIMEZONE_PATH, this);
        this.languageSource.addListener(TimeEventType.LANGUAGE_COUNTRY_CODE, this);
        this.previewTime = (PreviewTime) SettingsProvider.getInstance().get(SettingType.PREVIEW_TIME);
        // Started before createWidgets so the first draw in a non-NORMAL mode has a preview time
        // to read.
        this.previewTime.start();
        createWidgets();
    }

    @Override
    public void onDestroy() {
        // Removes the listener added in the constructor, so the source stops calling this item
        // once it is torn down.
        if (this.source != null) {
            this.source.removeListener(this);
        }
        ListenerHelper.unregister(this.timeSource, this.mode);
        this.timeSource.removeListener(TimeEventType.DAY, this);
        this.timeSource.removeListener(TimeEventType.YEAR_MONTH_DAY, this);
        this.timeSource.removeListener(TimeEventType.TIMEZONE_PATH, this);
        ListenerHelper.unregister(this.languageSource, this.mode);
        this.languageSource.removeListener(TimeEventType.LANGUAGE_COUNTRY_CODE, this);
        // previewTime is stopped and set to null here, so no update method may run after
        // onDestroy.
        this.previewTime.stop();
        this.previewTime = null;
    }

    @Override
    public void onLocaleChanged() {
        Logger.debug("BraleLiaComplicationDay", "onLocaleChanged");
        // A locale change can alter the device language, so formats are rebuilt before redrawing,
        // just as for a LANGUAGE_COUNTRY_CODE event.
        super.onLocaleChanged();
        updateFormats();
        updateWeekdayText();
        updateDateText();
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        updateWeekdayText();
        updateDateText();
    }

    // The weekday is always shown in English; the day of month follows the device language.
    public final void updateFormats() {
        // Needs timeSource too, for the time zone. Without a language source both formatters keep
        // their old values.
        if (this.languageSource != null) {
            ULocale locale = ULocale.ENGLISH;
            DateTimePatternGenerator generator = DateTimePatternGenerator.getInstance(locale);
            // "EEE" is the abbreviated-weekday skeleton, so the English generator returns a
            // pattern giving forms such as "Mon".
            String weekdayPattern = generator.getBestPattern("EEE");
            this.weekdayFormat = new SimpleDateFormat(weekdayPattern, locale);
            this.weekdayFormat.setTimeZone(TimeZone.getTimeZone(this.timeSource.getTimeZoneId()));
            // The "d" skeleton gives the plain day-of-month pattern. The English generator makes
            // the pattern, but formatting uses the device locale, so that locale decides how the
            // digits look.
            String datePattern = generator.getBestPattern("d");
            this.dateFormat = new SimpleDateFormat(datePattern, new ULocale(this.languageSource.getLocaleId()));
            this.dateFormat.setTimeZone(TimeZone.getTimeZone(this.timeSource.getTimeZoneId()));
        }
    }

    /**
     * Copies all layout and colour values from the builder. Widgets are not made here, because
     * they need the root face that onCreate gets.
     */
    public DayComplication(DayComplicationBuilder builder) {
        super(builder.context, "BraleLiaComplicationDay", builder.mode);
        this.mode = builder.mode;
        this.left = builder.left;
        this.top = builder.top;
        this.width = builder.width;
        this.height = builder.height;
        this.dayLeft = builder.dayLeft;
        this.dayTop = builder.dayTop;
        this.dayWidth = builder.dayWidth;
        this.dayHeight = builder.dayHeight;
        this.dateLeft = builder.dateLeft;
        this.dateTop = builder.dateTop;
        this.dateWidth = builder.dateWidth;
        this.dateHeight = builder.dateHeight;
        this.weekdayColor = builder.weekdayColor;
        this.dateColor = builder.dateColor;
        this.source = builder.source;
        if (this.source != null) {
            this.source.addListener(this);
        }
    }

    public final void createWidgets() {
        // Runs before the widgets exist, so the two update calls at the end find the formatters
        // ready.
        updateFormats();
        this.weekdayText = new TextWidget();
        // Child geometry is set separately from the outer bounds given to the face in onCreate.
        this.weekdayText.setGeometry(this.dayLeft, this.dayTop, this.dayWidth, this.dayHeight);
        this.weekdayText.setAlign(TextWidget.Align.CENTER);
        this.face.add(this.weekdayText);
        this.dateText = new TextWidget();
        this.dateText.setGeometry(this.dateLeft, this.dateTop, this.dateWidth, this.dateHeight);
        this.dateText.setAlign(TextWidget.Align.CENTER);
        this.face.add(this.dateText);
        // The first draw happens here, so both texts show as soon as the widgets are added.
        updateWeekdayText();
        updateDateText();
    }

    /**
     * Context and mode are required in the constructor. Any bounds or colours left unset stay 0 or
     * null, and no source means no colour updates.
     */
    public static class DayComplicationBuilder {
        public int left;
        public int top;
        public int width;
        public int height;
        public int dayLeft;
        public int dayTop;
        public int dayWidth;
        public int dayHeight;
        public int dateLeft;
        public int dateTop;
        public int dateWidth;
        public int dateHeight;
        public String weekdayColor;
        public String dateColor;
        public NotificationSource source = null;
        public Context context;
        public WatchfaceMode mode;

        public DayComplicationBuilder(Context context, WatchfaceMode mode) {
            this.context = context;
            this.mode = mode;
        }

        public DayComplicationBuilder setBounds(int left, int top, int width, int height) {
            this.left = left;
            this.top = top;
            this.width = width;
            this.height = height;
            return this;
        }

        public DayComplication build() {
            return new DayComplication(this);
        }

        public DayComplicationBuilder setWeekdayColor(String weekdayColor) {
            this.weekdayColor = weekdayColor;
            return this;
        }

        public DayComplicationBuilder setDayBounds(int dayLeft, int dayTop, int dayWidth, int dayHeight) {
            this.dayLeft = dayLeft;
            this.dayTop = dayTop;
            this.dayWidth = dayWidth;
            this.dayHeight = dayHeight;
            return this;
        }

        public DayComplicationBuilder setDateColor(String dateColor) {
            this.dateColor = dateColor;
            return this;
        }

        public DayComplicationBuilder setDateBounds(int dateLeft, int dateTop, int dateWidth, int dateHeight) {
            this.dateLeft = dateLeft;
            this.dateTop = dateTop;
            this.dateWidth = dateWidth;
            this.dateHeight = dateHeight;
            return this;
        }

        /**
         * Optional. When set, the built complication listens to this source for date-colour
         * changes.
         */
        public DayComplicationBuilder setSource(NotificationSource source) {
            this.source = source;
            return this;
        }
    }
}
