package com.samsung.watchface.stylizer.stylize;

import app.watch.config.editor.item.ConfigCandidate;

/**
 * Stand-in for the watch's editor styling library: a candidate shown as a colour.
 */
public class PrivCandidate extends ConfigCandidate {
    public final int color;

    public PrivCandidate(String id, int color) {
        super(id);
        this.color = color;
    }

    public static class CandidateBuilder {
        public String id;
        public int color;

        public CandidateBuilder(String id, int color) {
            this.id = id;
            this.color = color;
        }

        public PrivCandidate build() {
            return new PrivCandidate(id, color);
        }
    }
}
