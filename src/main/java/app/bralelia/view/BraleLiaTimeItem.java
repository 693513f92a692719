/*
 * Draws a four-digit hour and minute readout in which each digit is an ImageWidget showing one of
 * ten bundled digit images, and all four digits share one tint. A Builder supplies each digit's
 * bounds, the starting color and an optional NotificationSource. onStart fetches the time,
 * language and preview-time settings, subscribes to their events, builds the widgets and draws
 * either the live or the preview time. onStop undoes those subscriptions and clears the settings
 * references. Live changes arrive through onTimeEvent, onHour and onMinute, a HandAnimator plays
 * the preview animation, and value changes from the source recolor all four digits.
 */
package app.bralelia.view;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Bitmap;

import com.samsung.android.watch.watchface.widget.ImageWidget;

import app.clock.animation.HandAnimator;
import app.ui.drawable.mode.WatchfaceMode;
import app.ui.drawable.settings.LanguageSettings;
import app.ui.drawable.settings.ListenerHelper;
import app.ui.drawable.settings.PreviewTime;
import app.ui.drawable.settings.SettingType;
import app.ui.drawable.settings.SettingsProvider;
import app.ui.drawable.settings.TimeChangeEvent;
import app.ui.drawable.settings.TimeEventType;
import app.ui.drawable.settings.TimeListener;
import app.ui.drawable.settings.TimeSettings;
import app.ui.drawable.settings.TimeValueEvent;
import app.ui.drawable.util.ImageLoader;
import app.ui.drawable.widget.BaseWidgetItem;

import java.util.ArrayList;

public class BraleLiaTimeItem extends BaseWidgetItem implements TimeListener, NotificationSource.SourceListener, HandAnimator.HandListener {
    /**
     * The four digit widgets stay null until setupWidgets runs from onStart, so every show and
     * color method needs onStart to have run first.
     */
    public ImageWidget hourTensWidget;
    public ImageWidget hourOnesWidget;
    public ImageWidget minuteTensWidget;
    public ImageWidget minuteOnesWidget;

    /**
     * Set in onStart and nulled in onStop; showHour, onUpdate and onEnd read these, so they may
     * only run while the item is started.
     */
    public TimeSettings timeSettings;
    public LanguageSettings languageSettings;
    public PreviewTime previewTime;
    public HandAnimator animationController;
    public NotificationSource source;
    public ImageLoader imageLoader;
    public int hourOnesWidth;
    public int hourOnesHeight;
    public int hourTensX;
    public int hourTensY;
    public int hourTensWidth;
    public int hourTensHeight;
    public int hourOnesX;
    public int hourOnesY;
    /**
     * Digit tint for the unselected state; it starts as the builder's color and is replaced by
     * each matching source change in onValueChanged.
     */
    public String color;
    public int minuteTensX;
    public int minuteTensY;
    public int minuteTensWidth;
    public int minuteTensHeight;
    public int minuteOnesX;
    public int minuteOnesY;
    public int minuteOnesWidth;
    public int minuteOnesHeight;

    /**
     * Indexed by digit value, so entry 0 through 9 is the image for that digit; showHour and
     * showMinute each pick two entries per number.
     */
    public static final String[] DIGIT_IMAGES = new String[]{
        "Default/default_clock_num_0.png", "Default/default_clock_num_1.png", "Default/default_clock_num_2.png", 
        "Default/default_clock_num_3.png", "Default/default_clock_num_4.png", "Default/default_clock_num_5.png", 
        "Default/default_clock_num_6.png", "Default/default_clock_num_7.png", "Default/default_clock_num_8.png", 
        "Default/default_clock_num_9.png"
    };

    /**
     * Copies every builder value once, so later changes to the builder do not reach this item; the
     * source listener added here is removed again by onStop.
     */
    public BraleLiaTimeItem(Builder builder) {
        super(builder.context, "BraleLiaTimeItem", Builder.getMode(builder));
        mode = Builder.getMode(builder);
        hourTensX = Builder.getHourTensX(builder);
        hourTensY = Builder.getHourTensY(builder);
        hourTensWidth = Builder.getHourTensWidth(builder);
        hourTensHeight = Builder.getHourTensHeight(builder);
        hourOnesX = Builder.getHourOnesX(builder);
        hourOnesY = Builder.getHourOnesY(builder);
        hourOnesWidth = Builder.getHourOnesWidth(builder);
        hourOnesHeight = Builder.getHourOnesHeight(builder);
        minuteTensX = Builder.getMinuteTensX(builder);
        minuteTensY = Builder.getMinuteTensY(builder);
        minuteTensWidth = Builder.getMinuteTensWidth(builder);
        minuteTensHeight = Builder.getMinuteTensHeight(builder);
        minuteOnesX = Builder.getMinuteOnesX(builder);
        minuteOnesY = Builder.getMinuteOnesY(builder);
        minuteOnesWidth = Builder.getMinuteOnesWidth(builder);
        minuteOnesHeight = Builder.getMinuteOnesHeight(builder);
        color = Builder.getColor(builder);
        source = Builder.getSource(builder);
        imageLoader = new ImageLoader(context);
        if (source != null) {
            source.addListener(this);
        }
    }

    /**
     * animationController is created in onStart, so this may only be called after it.
     */
    public final void resetAnimation() {
        animationController.cancel();
    }

    /**
     * Converts a 0–23 hour for display and draws it as two digits; the tens digit is always drawn,
     * so 9 shows 0 then 9.
     */
    public final void showHour(int hour) {
        // 12-hour conversion: 13 to 23 become 1 to 11, 0 becomes 12 and 1 to 12 stay, so 15 shows
        // 03 and midnight shows 12.
        if (!timeSettings.is24HourMode()) {
            if (hour > 12) {
                hour -= 12;
            } else if (hour == 0) {
                hour = 12;
            }

            // In 12-hour mode the JP locale shows twelve o'clock as 0
            if (hour == 12) {
                // Both midnight and noon reach 12 at this point, so with the JP country code both
                // draw as 00.
                String countryCode = languageSettings.getCountryCode();
                if (countryCode.equals("JP")) {
                    hour = 0;
                }
            }
        }

        // A hour of 100 or more or below 0 would index outside DIGIT_IMAGES; in 24-hour mode 23
        // gives tens 2 and ones 3.
        int tens = hour / 10;
        int ones = hour % 10;
        Bitmap tensBitmap = imageLoader.load(DIGIT_IMAGES[tens]);
        Bitmap onesBitmap = imageLoader.load(DIGIT_IMAGES[ones]);
        hourTensWidget.setImage(tensBitmap);
        hourOnesWidget.setImage(onesBitmap);
    }

    /**
     * Splits a minute into two digits, so 7 draws 0 and 7 and 45 draws 4 and 5; as in showHour,
     * values outside 0 to 99 index outside DIGIT_IMAGES.
     */
    public final void showMinute(int minute) {
        int tens = minute / 10;
        int ones = minute % 10;
        Bitmap tensBitmap = imageLoader.load(DIGIT_IMAGES[tens]);
        Bitmap onesBitmap = imageLoader.load(DIGIT_IMAGES[ones]);
        minuteTensWidget.setImage(tensBitmap);
        minuteOnesWidget.setImage(onesBitmap);
    }

    @Override
    public void onHour(int hour) {
        // Redraws with no mode, preview or animation check, unlike onTimeEvent.
        showHour(hour);
    }

    @Override
    public void onTimeEvent(TimeChangeEvent event, TimeValueEvent value) {
        // Live events redraw only on the normal face, outside preview, and while no animation
        // runs; events skipped during an animation are covered by onEnd redrawing the live time.
        if (mode == WatchfaceMode.NORMAL && !isPreview() && !animationController.isRunning()) {
            switch (event.getType()) {
                case HOUR_0_23:
                    showHour(value.getValue());
                    break;
                case MINUTE:
                    showMinute(value.getValue());
                    break;
                // Switching 12/24-hour mode or the country code changes how the current hour is
                // drawn, so both cases redraw it from timeSettings rather than from the event
                // value.
                case IS_24HOUR_MODE:
                case LANGUAGE_COUNTRY_CODE:
                    showHour(timeSettings.getHour());
                    break;
            }
        }
    }

    @Override
    public void onEnd() {
        // Outside preview this replaces whatever the animator left with the live hour and minute;
        // in preview the digits are left as they are.
        if (!isPreview()) {
            showHour(timeSettings.getHour());
            showMinute(timeSettings.getMinute());
        }
    }

    @Override
    public void onValueChanged(String id, String value, String oldValue) {
        // The source may report other ids, and only its own id changes the digit color.
        if (source != null && id.equals(source.getId())) {
            // The stored color is updated before the widgets so that later unselected applyColor
            // calls and widgets rebuilt by setupWidgets use the new value.
            this.color = value;
            hourTensWidget.setColor(value);
            hourOnesWidget.setColor(this.color);
            minuteTensWidget.setColor(this.color);
            minuteOnesWidget.setColor(this.color);
        }
    }

    @Override
    public void onSecond(int second) {
    }

    @Override
    public void onMinute(int minute) {
        showMinute(minute);
    }

    @Override
    public void applyColor(boolean selected, boolean firstApply, ArrayList<Animator> animators) {
        // A selected item shows opaque white; otherwise the current stored color is used.
        String value = "#FFFFFFFF";
        if (!selected) {
            value = color;
        }
        hourTensWidget.setColor(value);
        hourOnesWidget.setColor(value);
        minuteTensWidget.setColor(value);
        minuteOnesWidget.setColor(value);
    }

    @Override
    public void onStart() {
        // A new animator is made on each start, before any listener is registered, so that
        // onTimeEvent's isRunning check never meets a null controller.
        animationController = new HandAnimator();
        animationController.setListener(this);
        // timeSettings must be fetched before setupWidgets, which draws the time from it.
        timeSettings = (TimeSettings) SettingsProvider.getInstance().get(SettingType.TIME);
        ListenerHelper.register(timeSettings, mode);
        languageSettings = (LanguageSettings) SettingsProvider.getInstance().get(SettingType.LANGUAGE);
        ListenerHelper.register(languageSettings, mode);
        // Subscribes to exactly the four event types onTimeEvent handles; onStop removes the same
        // four.
        languageSettings.addListener(TimeEventType.LANGUAGE_COUNTRY_CODE, this);
        timeSettings.addListener(TimeEventType.IS_24HOUR_MODE, this);
        timeSettings.addListener(TimeEventType.HOUR_0_23, this);
        timeSettings.addListener(TimeEventType.MINUTE, this);
        // previewTime is started here and stopped and nulled in onStop.
        previewTime = (PreviewTime) SettingsProvider.getInstance().get(SettingType.PREVIEW_TIME);
        previewTime.start();
        setupWidgets();
        // onStop removes this listener, so a restarted item registers it again.
        if (source != null) {
            source.addListener(this);
        }
        // setupWidgets has already drawn the live time; outside the normal face or in preview that
        // is replaced with the preview hour and minute.
        if (mode != WatchfaceMode.NORMAL || isPreview()) {
            showHour(previewTime.getHour());
            showMinute(previewTime.getMinute());
        } else {
            showHour(timeSettings.getHour());
            showMinute(timeSettings.getMinute());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Detaching the animator's listener keeps onEnd from calling into this item after its
        // settings are nulled below.
        animationController.setListener(null);
        ListenerHelper.unregister(timeSettings, mode);
        timeSettings.removeListener(TimeEventType.IS_24HOUR_MODE, this);
        timeSettings.removeListener(TimeEventType.HOUR_0_23, this);
        timeSettings.removeListener(TimeEventType.MINUTE, this);

        ListenerHelper.unregister(languageSettings, mode);
        languageSettings.removeListener(TimeEventType.LANGUAGE_COUNTRY_CODE, this);

        if (source != null) {
            source.removeListener(this);
        }
        
        previewTime.stop();
        // Once these are cleared, any draw that reads them fails until onStart runs again.
        previewTime = null;
        timeSettings = null;
        languageSettings = null;
    }

    @Override
    public void onUpdate(boolean showCounter) {
        // On the normal face with animation enabled the animator plays; on the normal face without
        // it and outside preview any animation is cancelled and the live time drawn; every other
        // case cancels it and draws the preview time.
        if (mode == WatchfaceMode.NORMAL && isAnimationEnabled()) {
            playPreviewAnimation();
        } else if (mode == WatchfaceMode.NORMAL && !isPreview()) {
            resetAnimation();
            showHour(timeSettings.getHour());
            showMinute(timeSettings.getMinute());
        } else {
            resetAnimation();
            showHour(previewTime.getHour());
            showMinute(previewTime.getMinute());
        }
    }

    /**
     * Builds the four digit widgets at their builder bounds in the initial color, in place of any
     * from an earlier start, then draws the live time. timeSettings must already be set.
     */
    public final void setupWidgets() {
        getRoot().removeAll();
        hourTensWidget = new ImageWidget();
        hourTensWidget.setGeometry(hourTensX, hourTensY, hourTensWidth, hourTensHeight);
        hourTensWidget.setColor(color);
        getRoot().add(hourTensWidget);

        hourOnesWidget = new ImageWidget();
        hourOnesWidget.setGeometry(hourOnesX, hourOnesY, hourOnesWidth, hourOnesHeight);
        hourOnesWidget.setColor(color);
        getRoot().add(hourOnesWidget);

        minuteTensWidget = new ImageWidget();
        minuteTensWidget.setGeometry(minuteTensX, minuteTensY, minuteTensWidth, minuteTensHeight);
        minuteTensWidget.setColor(color);
        getRoot().add(minuteTensWidget);

        minuteOnesWidget = new ImageWidget();
        minuteOnesWidget.setGeometry(minuteOnesX, minuteOnesY, minuteOnesWidth, minuteOnesHeight);
        minuteOnesWidget.setColor(color);
        getRoot().add(minuteOnesWidget);
        // The live time is drawn here even in preview or a non-normal mode; onStart then
        // overwrites it with the preview time.
        showHour(timeSettings.getHour());
        showMinute(timeSettings.getMinute());
    }

    public final void playPreviewAnimation() {
        // Hands both time sources and the preview flag to the animator; onStart must have created
        // animationController and set timeSettings and previewTime.
        animationController.animate(timeSettings, previewTime, isPreview());
    }

    /**
     * Bounds that are never set stay 0. Color stays null and the source stays absent unless set.
     */
    public static class Builder {
        public Context context;
        public WatchfaceMode mode;
        public int hourTensX;
        public int hourTensY;
        public int hourTensWidth;
        public int hourTensHeight;
        public int hourOnesX;
        public int hourOnesY;
        public int hourOnesWidth;
        public int hourOnesHeight;
        public int minuteTensX;
        public int minuteTensY;
        public int minuteTensWidth;
        public int minuteTensHeight;
        public int minuteOnesX;
        public int minuteOnesY;
        public int minuteOnesWidth;
        public int minuteOnesHeight;
        public String color;
        public NotificationSource source;

        /**
         * Context and mode are the only values required up front; bounds, color and source come
         * from the setters below.
         */
        public Builder(Context context, WatchfaceMode mode) {
            this.context = context;
            this.mode = mode;
        }

        /**
         * These static accessors only read builder fields for the item constructor.
         */
        public static WatchfaceMode getMode(Builder builder) {
            return builder.mode;
        }

        public static int getHourTensX(Builder builder) {
            return builder.hourTensX;
        }

        public static int getMinuteTensY(Builder builder) {
            return builder.minuteTensY;
        }

        public static int getMinuteTensWidth(Builder builder) {
            return builder.minuteTensWidth;
        }

        public static int getMinuteTensHeight(Builder builder) {
            return builder.minuteTensHeight;
        }

        public static int getMinuteOnesX(Builder builder) {
            return builder.minuteOnesX;
        }

        public static int getMinuteOnesY(Builder builder) {
            return builder.minuteOnesY;
        }

        public static int getMinuteOnesWidth(Builder builder) {
            return builder.minuteOnesWidth;
        }

        public static int getMinuteOnesHeight(Builder builder) {
            return builder.minuteOnesHeight;
        }

        public static String getColor(Builder builder) {
            return builder.color;
        }

        public static NotificationSource getSource(Builder builder) {
            return builder.source;
        }

        public static int getHourTensY(Builder builder) {
            return builder.hourTensY;
        }

        public static int getHourTensWidth(Builder builder) {
            return builder.hourTensWidth;
        }

        public static int getHourTensHeight(Builder builder) {
            return builder.hourTensHeight;
        }

        public static int getHourOnesX(Builder builder) {
            return builder.hourOnesX;
        }

        public static int getHourOnesY(Builder builder) {
            return builder.hourOnesY;
        }

        public static int getHourOnesWidth(Builder builder) {
            return builder.hourOnesWidth;
        }

        public static int getHourOnesHeight(Builder builder) {
            return builder.hourOnesHeight;
        }

        public static int getMinuteTensX(Builder builder) {
            return builder.minuteTensX;
        }

        /**
         * The item copies the builder's values at this moment, so the builder can be reused or
         * changed afterwards without affecting it.
         */
        public BraleLiaTimeItem build() {
            return new BraleLiaTimeItem(this);
        }

        public Builder setColor(String color) {
            this.color = color;
            return this;
        }

        public Builder setSource(NotificationSource source) {
            this.source = source;
            return this;
        }

        /**
         * Each bounds setter stores x, y, width and height for one digit, which setupWidgets
         * passes unchanged to setGeometry; a second call overwrites the first.
         */
        public Builder setHourOnesBounds(int x, int y, int width, int height) {
            hourOnesX = x;
            hourOnesY = y;
            hourOnesWidth = width;
            hourOnesHeight = height;
            return this;
        }

        public Builder setHourTensBounds(int x, int y, int width, int height) {
            hourTensX = x;
            hourTensY = y;
            hourTensWidth = width;
            hourTensHeight = height;
            return this;
        }

        public Builder setMinuteOnesBounds(int x, int y, int width, int height) {
            minuteOnesX = x;
            minuteOnesY = y;
            minuteOnesWidth = width;
            minuteOnesHeight = height;
            return this;
        }

        public Builder setMinuteTensBounds(int x, int y, int width, int height) {
            minuteTensX = x;
            minuteTensY = y;
            minuteTensWidth = width;
            minuteTensHeight = height;
            return this;
        }
    }
}
