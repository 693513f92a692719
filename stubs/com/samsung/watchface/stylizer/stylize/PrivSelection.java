package com.samsung.watchface.stylizer.stylize;

import app.watch.config.editor.item.ConfigCandidate;

import java.util.ArrayList;

/**
 * Stand-in for the watch's editor styling library: a setting's candidates and the index of the
 * selected one.
 */
public class PrivSelection {
    public String id;
    public String title;
    public String description = null;
    public ArrayList<ConfigCandidate> candidates;
    public int selectedValue = 0;

    public void setSelectedValue(int selectedValue) {
        this.selectedValue = selectedValue;
    }

    public static class SelectionBuilder {
        public PrivSelection selection = new PrivSelection();

        public SelectionBuilder(String id, String title, ArrayList<ConfigCandidate> candidates) {
            selection.id = id;
            selection.title = title;
            selection.candidates = candidates;
        }

        public SelectionBuilder setDescription(String description) {
            selection.description = description;
            return this;
        }

        public PrivSelection build() {
            return selection;
        }
    }
}
