/*
 * Assembles a 360 by 360 watch face from a black fill, a four-digit time item, a day and date
 * complication and a background item, tinted from one shared palette of named colors.
 * createWidgets loads the stored settings, reads the selected color key and gives the palette to
 * the time item and the complication as their source. setSetting and applySettings change the
 * color by reselecting that palette. An OffloadLayout is started last; drawPreview renders every
 * widget except the time digits into its bitmap, and onDestroy releases it together with the
 * settings.
 */
package app.bralelia.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Pair;
import android.util.Size;

import com.samsung.android.watch.watchface.widget.FillColorWidget;

import app.ui.drawable.UpdateListener;
import app.ui.drawable.Watchface;
import app.ui.drawable.mode.WatchfaceMode;
import app.ui.drawable.settings.SettingsProvider;
import app.ui.drawable.store.SettingsStore;
import app.ui.drawable.ui.SettingsHost;
import app.ui.drawable.util.ColorUtils;
import app.ui.drawable.util.Logger;
import app.ui.drawable.widget.BackgroundItem;
import app.ui.drawable.widget.BaseWidgetItem;

import java.util.HashMap;
import java.util.List;

public class BraleLiaWatchface extends Watchface implements SettingsStore.SettingsListener, SettingsHost {
    /**
     * Created in createWidgets; it is persistent and reports to this face only when no saved
     * settings were handed in.
     */
    public SettingsStore settings;
    /**
     * Holds a palette key such as color_12, not a hex value; colorPalette.getValue turns it into
     * the ARGB string.
     */
    public String selectedColor;
    /**
     * These sizes feed the face size, the background widget and BackgroundItem.
     */
    public static int faceWidth = 360;
    public static int faceHeight = 360;

    /**
     * Seventy-one key and color pairs, each color an opaque #AARRGGBB string; the keys are what
     * the color setting stores and what select receives.
     */
    public final NotificationSource colorPalette = new NotificationSource.SourceBuilder(context, "color_49",
            new Pair<>("color_1", "#FFFFFFFF"),
            new Pair<>("color_2", "#FFC7C7C7"),
            new Pair<>("color_3", "#FF8F8F8F"),
            new Pair<>("color_4", "#FF575757"),
            new Pair<>("color_5", "#FFFBCADD"),
            new Pair<>("color_6", "#FFEF67AB"),
            new Pair<>("color_7", "#FFD71D7A"),
            new Pair<>("color_8", "#FF841C50"),
            new Pair<>("color_9", "#FFFBCACA"),
            new Pair<>("color_10", "#FFEE6767"),
            new Pair<>("color_11", "#FFD92222"),
            new Pair<>("color_12", "#FF841617"),
            new Pair<>("color_13", "#FFFBD7CC"),
            new Pair<>("color_14", "#FFF48867"),
            new Pair<>("color_15", "#FFD55129"),
            new Pair<>("color_16", "#FF85351C"),
            new Pair<>("color_17", "#FFFDE0CC"),
            new Pair<>("color_18", "#FFFAA467"),
            new Pair<>("color_19", "#FFD87229"),
            new Pair<>("color_20", "#FF84491E"),
            new Pair<>("color_21", "#FFFDEDCC"),
            new Pair<>("color_22", "#FFFBC966"),
            new Pair<>("color_23", "#FFD89E2A"),
            new Pair<>("color_24", "#FF846527"),
            new Pair<>("color_25", "#FFFBF9C9"),
            new Pair<>("color_26", "#FFFAF56C"),
            new Pair<>("color_27", "#FFD5CF25"),
            new Pair<>("color_28", "#FF848132"),
            new Pair<>("color_29", "#FF5B5922"),
            new Pair<>("color_30", "#FFF1FAD3"),
            new Pair<>("color_31", "#FFCCE773"),
            new Pair<>("color_32", "#FFA2C23A"),
            new Pair<>("color_33", "#FF74853D"),
            new Pair<>("color_34", "#FF515D2B"),
            new Pair<>("color_35", "#FFDAFAD3"),
            new Pair<>("color_36", "#FF8BD17D"),
            new Pair<>("color_37", "#FF61B351"),
            new Pair<>("color_38", "#FF38662F"),
            new Pair<>("color_39", "#FFD4FAEA"),
            new Pair<>("color_40", "#FF89E6BF"),
            new Pair<>("color_41", "#FF47C791"),
            new Pair<>("color_42", "#FF358664"),
            new Pair<>("color_43", "#FF295D47"),
            new Pair<>("color_44", "#FFDEF5FA"),
            new Pair<>("color_45", "#FF73D2E6"),
            new Pair<>("color_46", "#FF39A8BE"),
            new Pair<>("color_47", "#FF117184"),
            new Pair<>("color_48", "#FFD7E2FA"),
            new Pair<>("color_49", "#FFA0B6FF"),
            new Pair<>("color_50", "#FF3B60AB"),
            new Pair<>("color_51", "#FF244382"),
            new Pair<>("color_52", "#FFE6DEFA"),
            new Pair<>("color_53", "#FF927BCC"),
            new Pair<>("color_54", "#FF634BA0"),
            new Pair<>("color_55", "#FFF4D8FA"),
            new Pair<>("color_56", "#FFAF76BA"),
            new Pair<>("color_57", "#FF8F4A9D"),
            new Pair<>("color_58", "#FF752B84"),
            new Pair<>("color_59", "#FFC7ADA3"),
            new Pair<>("color_60", "#FF966F68"),
            new Pair<>("color_61", "#FFD6C6B0"),
            new Pair<>("color_62", "#FF9E9282"),
            new Pair<>("color_63", "#FFC1D6C5"),
            new Pair<>("color_64", "#FFADBF90"),
            new Pair<>("color_65", "#FF9DD1F3"),
            new Pair<>("color_66", "#FFC0C8E1"),
            new Pair<>("color_67", "#FF8C92AC"),
            new Pair<>("color_68", "#FF4C516D"),
            new Pair<>("color_69", "#FFBFB1D2"),
            new Pair<>("color_70", "#FF554C69"),
            new Pair<>("color_71", "#FFC3A6B1"))
            .build();
    /**
     * These are all set in createWidgets; onHidden, drawPreview and onDestroy dereference them, so
     * createWidgets must run first.
     */
    public FillColorWidget backgroundWidget = null;
    public BraleLiaTimeItem timeItem  = null;
    public DayComplication indicatorItem = null;
    public OffloadLayout previewController = null;

    public BraleLiaWatchface(Context context, WatchfaceMode mode, UpdateListener callback) {
        super(context, new Size(faceWidth, faceHeight), mode, callback);
    }

    @Override
    public void onHidden(boolean hidden) {
        super.onHidden(hidden);
        // Outside preview mode each onHidden call invokes create on the controller made at the end
        // of createWidgets.
        if (!isPreviewMode()) {
            previewController.create();
        }
    }

    @Override
    public void createWidgets() {
        try {
            // With saved settings handed in, the store is built from them and is neither
            // persistent nor listened to; otherwise it uses the settings and result files, saves
            // persistently and reports changes to this face.
            if (savedSettings != null) {
                settings = new SettingsStore(context, "com.samsung.android.watch.watchface.bralelia.BraleLiaWatchFaceService_settings.xml", savedSettings);
            } else {
                settings = new SettingsStore(context, "com.samsung.android.watch.watchface.bralelia.BraleLiaWatchFaceService_settings.xml", "com.samsung.android.watch.watchface.bralelia.BraleLiaWatchFaceService_result.xml");
                settings.setPersistent(true);
                settings.addListener(this);
            }
            settings.load();
        } catch (Exception e) {
            // A load failure is only printed; the code below still reads from settings.
            e.printStackTrace();
        }

        // The stored key selects the palette entry before any item is built, so both items start
        // with the same color from getValue.
        selectedColor = settings.getString("color");
        colorPalette.select(selectedColor);

        backgroundWidget = new FillColorWidget();
        backgroundWidget.setGeometry(0, 0, faceWidth, faceHeight);
        // An opaque black fill covering the whole face, added before the items.
        backgroundWidget.setColor("#FF000000");
        getRoot().add(backgroundWidget);

        BraleLiaTimeItem.Builder timeBuilder = new BraleLiaTimeItem.Builder(context, mode);
        // Digits are 76 wide and 131 tall; the ones digit starts at 58 + 76 = 134 so the hour
        // digits touch, and minutes start at 49 + 131 = 180, directly below the hours.
        timeBuilder.setHourTensBounds(58, 49, 76, 131);
        timeBuilder.setHourOnesBounds(134, 49, 76, 131);
        timeBuilder.setMinuteTensBounds(58, 180, 76, 131);
        timeBuilder.setMinuteOnesBounds(134, 180, 76, 131);
        timeBuilder.setColor(colorPalette.getValue(selectedColor));
        // The palette is passed as the source so that later selections recolor the digits
        // through onValueChanged.
        timeBuilder.setSource(colorPalette);
        timeItem = timeBuilder.build();
        timeItem.create();
        addWidget(timeItem);

        DayComplication.DayComplicationBuilder indicatorBuilder = new DayComplication.DayComplicationBuilder(context, mode);
        indicatorBuilder.setBounds(258, 140, 57, 111);
        // Day spans rows 0 to 38 and date rows 31 to 99, so the two share 7 rows and both fit
        // within the 111-tall bounds.
        indicatorBuilder.setDayBounds(0, 0, 57, 38);
        indicatorBuilder.setDateBounds(0, 31, 57, 68);
        // The weekday stays white, while the date takes the palette color and, with the palette as
        // its source, follows later selections.
        indicatorBuilder.setWeekdayColor("#FFFFFFFF");
        indicatorBuilder.setDateColor(colorPalette.getValue(selectedColor));
        indicatorBuilder.setSource(colorPalette);
        indicatorItem = indicatorBuilder.build();
        indicatorItem.create();
        addWidget(indicatorItem);

        BaseWidgetItem background = new BackgroundItem(context, mode, faceWidth, faceHeight, ColorUtils.parseColor("#00000017%"));
        background.create();
        addWidget(background);

        previewController = new OffloadLayout(context, mode, this);
        // Started last, once every widget it may draw exists; onDestroy releases it.
        previewController.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        settings.removeListener(this);
        settings.setPersistent(false);
        previewController.release();
        // Releases the shared SettingsProvider instance from which the time item fetched its time,
        // language and preview-time settings.
        SettingsProvider.getInstance().release();
    }

    @Override
    public void drawPreview() {
        super.drawPreview();
        if (isPreviewMode()) {
            Bitmap previewBitmap = previewController.getBitmap();
            if (previewBitmap != null) {
                // The digits are hidden while drawWidgets paints into the preview bitmap, so that
                // bitmap holds everything but the time; they are shown again afterwards.
                timeItem.getRoot().setVisible(false);
                Canvas canvas = new Canvas(previewBitmap);
                drawWidgets(canvas);
                previewController.updateFromBitmap(previewBitmap);
                timeItem.getRoot().setVisible(true);
            }
        }
    }

    @Override
    public SettingsStore getSettings() {
        return settings;
    }

    @Override
    public void onSave() {
        settings.save();
    }

    @Override
    public void setSetting(String selection, String candidate) {
        // A throwing putString is swallowed and logged as result false; the color branch below
        // still runs, so the palette changes even when the store did not.
        boolean result = false;
        try {
            result = settings.putString(selection, candidate);
        } catch (Exception ex) {

        }
        Logger.log("BraleLiaWatchface", "selection:" + selection + " candidate:" + candidate + " result : " + result);
        if (selection.equals("color")) {
            selectedColor = candidate;
            colorPalette.select(candidate);
        }
    }

    @Override
    public void onReset() {
        reset();
    }

    @Override
    public void applySettings(List<String> keys) {
        for (String key : keys) {
            // Each key is reapplied from the store's current value, so a color key reselects the
            // palette just as setSetting does.
            setSetting(key, settings.getString(key));
        }
    }

    public HashMap<String, String> getColorMap() {
        // Returns the palette's map from color key to ARGB string.
        return colorPalette.getValues();
    }

    @Override
    public int getIntValue(int element) {
        return settings.getInt(element);
    }
}
