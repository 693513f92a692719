/*
 * Forms a tree of rectangles drawn with the Android canvas. draw translates the canvas by each
 * widget's x and y, so a child's position is relative to its parent and onDraw works in local
 * coordinates. Every setter ends in invalidate, which follows parent links up to the root and runs
 * the root's changeListener once per change. add and removeAll keep the parent links and the
 * children list in step, and invalidate depends on those links to reach the root.
 */
package com.samsung.android.watch.watchface.widget;

import android.graphics.Canvas;

import java.util.ArrayList;

/**
 * A rectangle of the face at a position in its parent. It draws itself, then its children, and
 * reports every change up to the root's listener.
 */
public class FaceWidget {
    public int x;
    public int y;
    public int width;
    public int height;
    public boolean visible = true;
    public FaceWidget parent = null;
    public ArrayList<FaceWidget> children = new ArrayList<>();
    /**
     * Set on a root only: run after any change below it.
     */
    public Runnable changeListener = null;

    public void setGeometry(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        // Called only after all four fields are set, so the listener always sees the complete new
        // geometry.
        invalidate();
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        invalidate();
    }

    public void add(FaceWidget child) {
        child.parent = this;
        children.add(child);
        invalidate();
    }

    public void removeAll() {
        // Children lose their parent link first, so a later change in a removed child no longer
        // reaches this tree's listener.
        for (FaceWidget child : children) {
            child.parent = null;
        }
        children.clear();
        invalidate();
    }

    public void invalidate() {
        // A widget with a parent never runs its own changeListener; only the topmost widget's
        // listener fires.
        if (parent != null) {
            parent.invalidate();
        } else if (changeListener != null) {
            changeListener.run();
        }
    }

    public void draw(Canvas canvas) {
        // An invisible widget returns before drawing its children too, so the whole subtree is
        // hidden.
        if (!visible) {
            return;
        }
        // save and restore bracket the translate, so offsets add up on the way down to a child and
        // are undone on the way back; a widget at (10,5) with a child at (3,2) draws the child's
        // origin at (13,7).
        canvas.save();
        canvas.translate(x, y);
        onDraw(canvas);
        for (FaceWidget child : children) {
            child.draw(canvas);
        }
        canvas.restore();
    }

    /**
     * The widget's own content, in its own coordinates.
     */
    public void onDraw(Canvas canvas) {
    }
}
