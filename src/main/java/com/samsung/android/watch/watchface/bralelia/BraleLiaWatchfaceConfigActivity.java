/*
 * Hosts the on-watch customization screen, where the user picks the face's font color.
 * initWatchface builds a BraleLiaWatchface in customization mode, initializes it, switches on
 * config mode and attaches it to the preview view; its update listener invalidates that view so
 * the preview redraws. createConfigItems then reads the face's color map to build one color
 * selection item, preselected from the face's stored setting. observeChanges only logs the
 * selected item id, and the remaining overrides delegate to the base activity or return its
 * fields.
 */
package com.samsung.android.watch.watchface.bralelia;

import android.os.Bundle;

import com.samsung.android.watch.watchface.WatchfaceView;
import com.samsung.watchface.stylizer.stylize.EffectItem;
import com.samsung.watchface.stylizer.stylize.PrivCandidate;
import com.samsung.watchface.stylizer.stylize.PrivSelection;

import app.watch.config.editor.ConfigActivityHost;
import app.watch.config.editor.ValueHolder;
import app.watch.config.editor.ValueListener;
import app.watch.config.editor.activity.ConfigActivity;
import app.watch.config.editor.item.ConfigCandidate;
import app.watch.config.editor.item.ConfigItem;
import app.ui.drawable.UpdateListener;
import app.ui.drawable.Watchface;
import app.bralelia.view.BraleLiaWatchface;
import app.ui.drawable.mode.WatchfaceMode;
import app.ui.drawable.util.ColorUtils;
import app.ui.drawable.util.Logger;

import java.util.ArrayList;
import java.util.HashMap;

public class BraleLiaWatchfaceConfigActivity extends ConfigActivity implements ConfigActivityHost {
    @Override
    public void updateConfigItems() {
        super.updateConfigItems();
    }

    @Override
    public void createConfigItems() {
        super.createConfigItems();
        ArrayList<ConfigCandidate> colorList = new ArrayList<>();
        // The cast relies on initWatchface having set a BraleLiaWatchface. Any other Watchface
        // type throws ClassCastException here.
        HashMap<String, String> resColorMap = ((BraleLiaWatchface) this.watchface).getColorMap();
        // One candidate per palette entry, keys color_1 .. color_71
        for (int i = 0; i < 71; i++) {
            // Each key is both the candidate id and the lookup key in the color map, so i = 0
            // gives color_1 and i = 70 gives color_71.
            String key = "color_" + (i + 1);
            // The color string stored under each key is parsed into the candidate's value, so the
            // order of the list follows the key numbering.
            colorList.add(new PrivCandidate.CandidateBuilder(key, ColorUtils.parseColor(resColorMap.get(key))).build());
        }
        // All the candidates go into a single selection with the id color, titled from
        // R.string.font_color.
        PrivSelection.SelectionBuilder builder = new PrivSelection.SelectionBuilder("color", getString(R.string.font_color), colorList);
        builder.setDescription("color description");
        PrivSelection fontColorSelection = builder.build();
        // Setting index 0 is read as the saved color so the selection opens on the current choice.
        fontColorSelection.setSelectedValue(this.watchface.getSettingValue(0));
        ConfigItem.ItemBuilder itemBuilder = new ConfigItem.ItemBuilder(fontColorSelection);
        itemBuilder.setId("color");
        itemBuilder.setTitle(getString(R.string.font_color));
        // The focus and dim effects use their own drawables; the background effect uses
        // R.drawable.dummy with EFFECT_NONE.
        itemBuilder.setFocusEffect(new EffectItem(-1, EffectItem.EffectType.EFFECT_NONE, R.drawable.focus_dial_01));
        itemBuilder.setBackgroundEffect(new EffectItem(-1, EffectItem.EffectType.EFFECT_NONE, R.drawable.dummy));
        itemBuilder.setDimEffect(new EffectItem(-1, EffectItem.EffectType.EFFECT_GETTING_DARKER, R.drawable.focus_dial_myphoto_edit_dim));
        itemBuilder.setUpdateMode(ConfigItem.UpdateMode.CHANGE_CANDIDATE_BY_SCROLL);
        // The item is appended to the inherited configItems list after the base call at the top of
        // the method has run.
        this.configItems.add(itemBuilder.build());
    }

    @Override
    public WatchfaceView getWatchfaceView() {
        return this.watchfaceView;
    }

    @Override
    public Watchface getWatchface() {
        return this.watchface;
    }

    @Override
    public void initWatchface() {
        super.initWatchface();
        // The face gets the application context rather than the activity, and its listener
        // invalidates the preview view whenever the face reports that it needs an update.
        this.watchface = new BraleLiaWatchface(getApplicationContext(), WatchfaceMode.CUSTOMIZATION, new UpdateListener() {
            @Override
            public void onNeedToUpdate() {
                Logger.warn("BraleLiaWatchfaceConfigActivity", "onNeedToUpdate");
                BraleLiaWatchfaceConfigActivity.this.watchfaceView.invalidate();
            }
        });
        // init and setConfigMode run before the view receives the face, so the preview is only
        // handed a face that is already initialized and in config mode.
        this.watchface.init();
        this.watchface.setConfigMode(true);
        this.watchfaceView.setWatchface(this.watchface);
    }

    @Override
    public void observeChanges() {
        // Selection changes are only logged here; nothing in this observer applies them to the
        // face.
        this.viewModel.getSelectedItemId().observe(this, new ValueListener<String>() {
            @Override
            public void onChanged(ValueHolder<String> valueHolder) {
                Logger.debug("BraleLiaWatchfaceConfigActivity", "onChanged:" + valueHolder.getValue());
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Logger.debug("BraleLiaWatchfaceConfigActivity", "onCreate");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }
}
