/*
 * Holds a face part's context, name, mode and root widget, and its flags for preview, active and
 * animation. Subclasses override onCreate to add widgets to the root, which create() triggers. The
 * other hooks are overridden to react as the face reports lifecycle, mode, locale and visibility
 * changes. Ambient is never stored separately; it is always the inverse of active.
 */
package app.ui.drawable.widget;

import android.animation.Animator;
import android.content.Context;

import com.samsung.android.watch.watchface.widget.FaceWidget;

import app.ui.drawable.mode.WatchfaceMode;

import java.util.ArrayList;

/**
 * One part of a face, with its own root widget. The face tells it its state (preview, active or
 * ambient, animation) and calls the hooks below; the hooks do nothing here.
 */
public class BaseWidgetItem {
    public Context context;
    public String name;
    public WatchfaceMode mode;
    /**
     * Each item owns one root, made with the item. Subclasses add their widgets to it in onCreate.
     */
    public FaceWidget root = new FaceWidget();
    public boolean preview = false;
    /**
     * An item starts out active, so isAmbient is false until onModeChanged reports otherwise.
     */
    public boolean active = true;
    public boolean animationEnabled = false;

    public BaseWidgetItem(Context context, String name, WatchfaceMode mode) {
        this.context = context;
        this.name = name;
        this.mode = mode;
    }

    /**
     * This does nothing but call onCreate, so it is the point at which a subclass builds its
     * widgets.
     */
    public void create() {
        onCreate();
    }

    public FaceWidget getRoot() {
        return root;
    }

    public boolean isPreview() {
        return preview;
    }

    public void setPreview(boolean preview) {
        this.preview = preview;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isAmbient() {
        return !active;
    }

    public boolean isAnimationEnabled() {
        return animationEnabled;
    }

    public void setAnimationEnabled(boolean animationEnabled) {
        this.animationEnabled = animationEnabled;
    }

    public void onCreate() {
    }

    public void onDestroy() {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onUpdate(boolean showCounter) {
    }

    /**
     * The animator list is passed in so overrides can use it. The base adds nothing to it.
     */
    public void applyColor(boolean selected, boolean firstApply, ArrayList<Animator> animators) {
    }

    /**
     * Only the active flag is recorded here; animated and the animator list are ignored. An
     * override that skips super leaves isActive and isAmbient stale.
     */
    public void onModeChanged(boolean active, boolean animated, ArrayList<Animator> animators) {
        this.active = active;
    }

    public void onLocaleChanged() {
    }

    public void onVisibilityChanged(boolean visible) {
    }
}
