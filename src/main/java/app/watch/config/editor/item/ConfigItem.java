/*
 * Pairs a PrivSelection with the id, title and effects the editor uses to show it. Instances are
 * put together through ItemBuilder. ConfigActivity finds the selected item by id and reads title,
 * selection and focusEffect, so an item needs all of these.
 */
package app.watch.config.editor.item;

import com.samsung.watchface.stylizer.stylize.EffectItem;
import com.samsung.watchface.stylizer.stylize.PrivSelection;

/**
 * One thing the editor changes: a selection of candidates, its title and how it is shown.
 */
public class ConfigItem {
    /**
     * This has a single constant, for an item whose candidate changes with each scroll.
     */
    public enum UpdateMode {
        CHANGE_CANDIDATE_BY_SCROLL
    }

    public String id;
    public String title;
    public PrivSelection selection;
    public EffectItem focusEffect;
    public EffectItem backgroundEffect;
    public EffectItem dimEffect;
    public UpdateMode updateMode;

    /**
     * Every setter changes the same ConfigItem and returns the builder for chaining. build returns
     * that same instance, so setters called after build still change the item already handed out.
     */
    public static class ItemBuilder {
        public ConfigItem item = new ConfigItem();

        /**
         * An item cannot be built without its selection.
         */
        public ItemBuilder(PrivSelection selection) {
            item.selection = selection;
        }

        /**
         * ConfigActivity calls id.equals when it searches the items, so every item handed to it
         * needs an id.
         */
        public ItemBuilder setId(String id) {
            item.id = id;
            return this;
        }

        public ItemBuilder setTitle(String title) {
            item.title = title;
            return this;
        }

        public ItemBuilder setFocusEffect(EffectItem effect) {
            item.focusEffect = effect;
            return this;
        }

        public ItemBuilder setBackgroundEffect(EffectItem effect) {
            item.backgroundEffect = effect;
            return this;
        }

        public ItemBuilder setDimEffect(EffectItem effect) {
            item.dimEffect = effect;
            return this;
        }

        public ItemBuilder setUpdateMode(UpdateMode updateMode) {
            item.updateMode = updateMode;
            return this;
        }

        public ConfigItem build() {
            return item;
        }
    }
}
