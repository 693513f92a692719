/*
 * The editor screen stacks three views: the face preview filling the screen, the focus image at
 * the top and the selected item's title at the bottom. Rotary scrolls reach moveCandidate. That
 * method moves the selected item's candidate, writes the candidate's id to the face as the
 * selection's setting, and redraws the title and focus through updateConfigItems. The selection is
 * found by matching ConfigViewModel's selected id against configItems. The face, the items and any
 * observers come from the initWatchface, createConfigItems and observeChanges hooks, which are
 * empty here.
 */
package app.watch.config.editor.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.samsung.android.watch.watchface.WatchfaceView;
import com.samsung.watchface.stylizer.stylize.PrivCandidate;
import com.samsung.watchface.stylizer.stylize.PrivSelection;

import app.ui.drawable.Watchface;
import app.ui.drawable.util.Logger;
import app.watch.config.editor.ConfigViewModel;
import app.watch.config.editor.item.ConfigCandidate;
import app.watch.config.editor.item.ConfigItem;

import java.util.ArrayList;

/**
 * The watch's editor: a preview of the face, the selected item's title in its current colour and
 * its focus mark. The rotary moves the selected item's candidate, a tap on the preview saves,
 * Back leaves the settings as they were.
 */
public class ConfigActivity extends Activity {
    public Watchface watchface;
    public WatchfaceView watchfaceView;
    public ArrayList<ConfigItem> configItems = new ArrayList<>();
    public ConfigViewModel viewModel = new ConfigViewModel();
    public ImageView focusView;
    public TextView titleView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are added in drawing order: the black background and full-size preview first,
        // then the focus image centred at the top, then the title centred at the bottom.
        FrameLayout content = new FrameLayout(this);
        content.setBackgroundColor(Color.BLACK);
        watchfaceView = new WatchfaceView(this, null);
        content.addView(watchfaceView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        focusView = new ImageView(this);
        content.addView(focusView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        titleView = new TextView(this);
        content.addView(titleView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        setContentView(content);
        // A tap on the preview commits the edited settings through onSave before the editor
        // closes.
        watchfaceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                watchface.onSave();
                finish();
            }
        });
        // The order matters. initWatchface must set watchface before a tap or scroll uses it.
        // createConfigItems must add at least one item, or get(0) throws. The first item is
        // selected before observeChanges, so observers added there do not hear that first
        // selection. updateConfigItems then shows it.
        initWatchface();
        createConfigItems();
        viewModel.getSelectedItemId().setValue(configItems.get(0).id);
        observeChanges();
        updateConfigItems();
    }

    public void initWatchface() {
    }

    public void createConfigItems() {
    }

    public void observeChanges() {
    }

    /**
     * This is a linear search by id. It returns null when no item matches, including while the
     * selected id is still null.
     */
    public ConfigItem getSelectedItem() {
        for (ConfigItem item : configItems) {
            if (item.id.equals(viewModel.getSelectedItemId().getValue())) {
                return item;
            }
        }
        return null;
    }

    /**
     * Shows the selected item: its title in its current candidate's colour, and its focus mark.
     */
    public void updateConfigItems() {
        ConfigItem item = getSelectedItem();
        if (item == null) {
            return;
        }
        titleView.setText(item.title);
        // The title takes its colour from the current candidate only when that candidate is a
        // PrivCandidate. For any other candidate, the title keeps its previous colour.
        ConfigCandidate candidate = item.selection.candidates.get(item.selection.selectedValue);
        if (candidate instanceof PrivCandidate) {
            titleView.setTextColor(((PrivCandidate) candidate).color);
        }
        // The focus image comes from the item's focusEffect drawable, so every item needs a
        // focusEffect set.
        focusView.setImageResource(item.focusEffect.drawable);
    }

    /**
     * A rotary turn: clockwise (a negative scroll, as the watch gives it) is the next candidate.
     */
    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_SCROLL) {
            // A negative scroll value selects the next candidate (+1); zero or positive selects
            // the previous one (-1).
            moveCandidate(event.getAxisValue(MotionEvent.AXIS_SCROLL) < 0 ? 1 : -1);
            return true;
        }
        return super.onGenericMotionEvent(event);
    }

    /**
     * Moves the selected item's candidate by step, staying within its list.
     */
    public void moveCandidate(int step) {
        ConfigItem item = getSelectedItem();
        PrivSelection selection = item.selection;
        // The index is clamped to the list. With 5 candidates, index 4 plus 1 gives min(4, 5) = 4,
        // and index 0 minus 1 gives max(0, -1) = 0. With no candidates, the result is still 0.
        int index = Math.max(0, Math.min(selection.candidates.size() - 1, selection.selectedValue + step));
        selection.setSelectedValue(index);
        String candidateId = selection.candidates.get(index).getId();
        Logger.debug("ConfigActivity", "selection:" + selection.id + " candidate:" + candidateId);
        // The setting key is the selection's id and the value is the candidate's id. The face
        // holds the change until onSave or onReset.
        watchface.setSetting(selection.id, candidateId);
        updateConfigItems();
    }

    @Override
    public void onBackPressed() {
        // Reset runs before finish, so Back drops every change made by scrolling.
        watchface.onReset();
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The face is torn down after the activity's own destroy step.
        watchface.onDestroy();
    }
}
