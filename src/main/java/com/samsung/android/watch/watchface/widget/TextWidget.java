/*
 * Lays out TextNodes as lines of styled spans and draws them downward from the top of the
 * rectangle. Each line is walked twice with the same Paint: first to total its width and find the
 * largest ascent and descent among its spans, then to draw the spans left to right from a start
 * chosen by align. usePaint sets the paint from one span, so it is called before every measure and
 * every draw.
 */
package com.samsung.android.watch.watchface.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import app.ui.drawable.util.ColorUtils;
import app.watchface.common.base.core.text.TextNodes;

/**
 * Draws lines of text spans from the top of its rectangle, each line aligned in its width.
 */
public class TextWidget extends FaceWidget {
    public enum Align {
        LEFT,
        CENTER,
        RIGHT
    }

    public Align align = Align.LEFT;
    public TextNodes textNodes = null;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void setAlign(Align align) {
        this.align = align;
        invalidate();
    }

    public void setTextNodes(TextNodes textNodes) {
        this.textNodes = textNodes;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (textNodes == null) {
            return;
        }
        float top = 0;
        for (TextNodes.Span[] line : textNodes.lines) {
            float lineWidth = 0;
            float ascent = 0;
            float descent = 0;
            for (TextNodes.Span span : line) {
                usePaint(span);
                lineWidth += paint.measureText(span.text);
                // Ascent is negative, so min keeps the tallest span's value; both start at 0, so
                // an empty line adds no height.
                ascent = Math.min(ascent, paint.ascent());
                descent = Math.max(descent, paint.descent());
            }
            float left = 0;
            if (align == Align.CENTER) {
                left = (width - lineWidth) / 2;
            } else if (align == Align.RIGHT) {
                left = width - lineWidth;
            }
            for (TextNodes.Span span : line) {
                usePaint(span);
                // The baseline sits at top minus ascent, so the tallest span's top touches the top
                // of the line.
                canvas.drawText(span.text, left, top - ascent, paint);
                left += paint.measureText(span.text);
            }
            // The next line begins below this line's deepest descent.
            top += descent - ascent;
        }
    }

    public final void usePaint(TextNodes.Span span) {
        paint.setTypeface(Typeface.create(span.fontFamily, Typeface.NORMAL));
        paint.setTextSize(span.fontSize);
        paint.setColor(ColorUtils.parseColor(span.color));
    }
}
