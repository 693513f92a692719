/*
 * Opens an asset by its path under the app's assets and decodes it into a Bitmap, closing the
 * stream however decoding ends.
 */
package app.ui.drawable.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes bitmaps from the app's assets.
 */
public class ImageLoader {
    public Context context;

    public ImageLoader(Context context) {
        this.context = context;
    }

    /**
     * Null, and a warning, when the asset is missing or not an image.
     */
    public Bitmap load(String path) {
        try (InputStream in = context.getAssets().open(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            // Only an IOException reaches here, such as an asset that can't be opened. The log
            // line names both the path and the exception.
            Logger.warn("ImageLoader", "cannot load " + path + ": " + e);
            return null;
        }
    }
}
