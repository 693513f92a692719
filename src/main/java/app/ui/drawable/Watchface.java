/*
 * Owns one face's items, hangs each item's root on a single FaceWidget the size of the face, and
 * draws that widget scaled from faceSize to canvasSize. The constructor links root changes to the
 * update listener and hands the context to the shared SettingsProvider. init then has the subclass
 * create widgets, joins the shared language source and starts every item. onDestroy undoes init,
 * and reset chains the two. Visibility, ambient and locale changes fan out to every item. mode
 * decides whether hiding the face switches it into preview mode and whether the language source
 * follows system broadcasts.
 */
package app.ui.drawable;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.Size;

import com.samsung.android.watch.watchface.widget.FaceWidget;

import app.ui.drawable.mode.WatchfaceMode;
import app.ui.drawable.settings.LanguageSettings;
import app.ui.drawable.settings.ListenerHelper;
import app.ui.drawable.settings.SettingType;
import app.ui.drawable.settings.SettingsProvider;
import app.ui.drawable.settings.TimeChangeEvent;
import app.ui.drawable.settings.TimeEventType;
import app.ui.drawable.settings.TimeListener;
import app.ui.drawable.settings.TimeValueEvent;
import app.ui.drawable.ui.SettingsHost;
import app.ui.drawable.widget.BaseWidgetItem;
import app.watchface.common.base.core.offload.BaseOffloadLayout;

import java.util.ArrayList;

/**
 * A face: its items on one root widget of the face's size, drawn scaled to the canvas. The host
 * (service engine, editor view, companion) tells it of visibility, ambient and language changes,
 * and it passes them on to every item.
 */
public abstract class Watchface implements SettingsHost, BaseOffloadLayout.LayoutCallback {
    public Context context;
    public WatchfaceMode mode;
    public Bundle savedSettings = null;
    public Size faceSize;
    public Size canvasSize;
    public UpdateListener updateListener;
    public FaceWidget root = new FaceWidget();
    /**
     * Kept in step with root's children by addWidget, and cleared together with them by reset.
     */
    public ArrayList<BaseWidgetItem> items = new ArrayList<>();
    public boolean previewMode = false;
    public LanguageSettings languageSettings = null;
    /**
     * A single final instance, so that removeListener in onDestroy matches the very object that
     * init added.
     */
    public final TimeListener localeListener = new TimeListener() {
        @Override
        public void onTimeEvent(TimeChangeEvent event, TimeValueEvent value) {
            for (BaseWidgetItem item : items) {
                item.onLocaleChanged();
            }
        }
    };

    public Watchface(Context context, Size faceSize, WatchfaceMode mode, UpdateListener updateListener) {
        this.context = context;
        this.faceSize = faceSize;
        // Until setCanvasSize is called the canvas equals the face, so draw scales by 1.
        this.canvasSize = faceSize;
        this.mode = mode;
        this.updateListener = updateListener;
        root.setGeometry(0, 0, faceSize.getWidth(), faceSize.getHeight());
        // Any change of a widget on the face reaches the update listener.
        root.changeListener = new Runnable() {
            @Override
            public void run() {
                onLayoutUpdated();
            }
        };
        // The provider uses this context only for sources it has not made yet; sources made
        // earlier keep the context they were made with.
        SettingsProvider.getInstance().setContext(context);
    }

    public abstract void createWidgets();

    /**
     * createWidgets must run first so that items is filled before the onStart loop. Calling init
     * twice without onDestroy would add a second follower to the language source, since follows
     * are counted.
     */
    public void init() {
        createWidgets();
        // The provider always makes a LanguageSettings for LANGUAGE, so this cast holds.
        languageSettings = (LanguageSettings) SettingsProvider.getInstance().get(SettingType.LANGUAGE);
        ListenerHelper.register(languageSettings, mode);
        languageSettings.addListener(TimeEventType.LANGUAGE_COUNTRY_CODE, localeListener);
        for (BaseWidgetItem item : items) {
            item.onStart();
        }
    }

    public FaceWidget getRoot() {
        return root;
    }

    public void addWidget(BaseWidgetItem item) {
        items.add(item);
        root.add(item.getRoot());
    }

    public void drawWidgets(Canvas canvas) {
        root.draw(canvas);
    }

    public void setCanvasSize(Size canvasSize) {
        this.canvasSize = canvasSize;
    }

    public void draw(Canvas canvas) {
        canvas.save();
        // For example a 360 by 360 face on a 450 by 450 canvas scales by 1.25 on each axis. save
        // and restore keep that scale from leaking into the caller's canvas.
        canvas.scale((float) canvasSize.getWidth() / faceSize.getWidth(), (float) canvasSize.getHeight() / faceSize.getHeight());
        drawWidgets(canvas);
        canvas.restore();
    }

    public void setConfigMode(boolean configMode) {
        // Only entering config mode does anything; false leaves the items as they are.
        if (configMode) {
            for (BaseWidgetItem item : items) {
                item.applyColor(false, true, new ArrayList<Animator>());
            }
        }
    }

    public boolean isPreviewMode() {
        return previewMode;
    }

    /**
     * A live face shows the preview while it is hidden; entering preview mode draws the preview.
     */
    public void onHidden(boolean hidden) {
        boolean enteringPreview = false;
        // Only a NORMAL face changes previewMode, so in other modes previewMode keeps its value
        // and no preview is drawn. Example in NORMAL: hiding a shown face gives enteringPreview
        // true and previewMode true. Hiding it again gives false because it is already in preview,
        // and showing it sets previewMode false.
        if (mode == WatchfaceMode.NORMAL) {
            enteringPreview = hidden && !previewMode;
            previewMode = hidden;
        }
        for (BaseWidgetItem item : items) {
            item.setPreview(previewMode);
            item.onVisibilityChanged(!hidden);
            // Each item updates with animation turned on and is then left with animation turned
            // off.
            item.setAnimationEnabled(true);
            item.onUpdate(false);
            item.setAnimationEnabled(false);
        }
        if (enteringPreview) {
            drawPreview();
        }
    }

    /**
     * Does nothing here; a subclass overrides it to draw its preview.
     */
    public void drawPreview() {
    }

    public void onAmbientModeChanged(boolean ambient) {
        for (BaseWidgetItem item : items) {
            // Items get the opposite flag: true means interactive, false means ambient.
            item.onModeChanged(!ambient, false, new ArrayList<Animator>());
        }
    }

    public void onDestroy() {
        // Nulling languageSettings makes a second onDestroy skip the unregister, but every item is
        // still stopped and destroyed again.
        if (languageSettings != null) {
            ListenerHelper.unregister(languageSettings, mode);
            languageSettings.removeListener(TimeEventType.LANGUAGE_COUNTRY_CODE, localeListener);
            languageSettings = null;
        }
        for (BaseWidgetItem item : items) {
            item.onStop();
            item.onDestroy();
        }
    }

    /**
     * Builds the face anew, after the face's own clean-up in onDestroy.
     */
    public void reset() {
        // Items are stopped and destroyed before they are dropped, and init rebuilds them through
        // createWidgets.
        onDestroy();
        root.removeAll();
        items.clear();
        init();
    }

    public int getSettingValue(int element) {
        return getIntValue(element);
    }

    @Override
    public void onLayoutUpdated() {
        // With no listener set, the change is dropped.
        if (updateListener != null) {
            updateListener.onNeedToUpdate();
        }
    }
}
