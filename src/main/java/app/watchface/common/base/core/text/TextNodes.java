/*
 * Describes styled text as lines of spans, each span holding a font family, size, colour string
 * and text. The Builder collects spans into the current line with endSpan, closes lines with
 * endLine, and build wraps the collected lines.
 */
package app.watchface.common.base.core.text;

import java.util.ArrayList;

/**
 * Lines of text spans, each span with its own font family, size and colour.
 */
public class TextNodes {
    public static class Span {
        public String fontFamily;
        public float fontSize;
        public String color;
        public String text;
    }

    public final ArrayList<Span[]> lines;

    public TextNodes(ArrayList<Span[]> lines) {
        this.lines = lines;
    }

    /**
     * Font and colour carry over from one span to the next until they are set again.
     */
    public static class Builder {
        public ArrayList<Span[]> lines = new ArrayList<>();
        /**
         * Spans collect here until endLine moves them into lines as an array.
         */
        public ArrayList<Span> line = new ArrayList<>();
        /**
         * These defaults style every span made before setFont or setColor is called.
         */
        public String fontFamily = "sans-serif";
        public float fontSize = 20.0f;
        public String color = "#FFFFFFFF";
        public String text = "";

        public Builder setFont(String fontFamily, float fontSize) {
            this.fontFamily = fontFamily;
            this.fontSize = fontSize;
            return this;
        }

        public Builder setColor(String color) {
            this.color = color;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        /**
         * The span copies the current style and text, then only the text is cleared. Chaining
         * setColor("#FFFF0000").setText("12").endSpan().setText(":").endSpan() gives two red
         * spans.
         */
        public Builder endSpan() {
            Span span = new Span();
            span.fontFamily = fontFamily;
            span.fontSize = fontSize;
            span.color = color;
            span.text = text;
            line.add(span);
            text = "";
            return this;
        }

        public Builder endLine() {
            // A line is added even when it has no spans, as an empty array.
            lines.add(line.toArray(new Span[0]));
            line = new ArrayList<>();
            return this;
        }

        /**
         * Spans not yet closed by endLine are left out. The built object shares the lines list, so
         * later endLine calls also add to it.
         */
        public TextNodes build() {
            return new TextNodes(lines);
        }
    }
}
