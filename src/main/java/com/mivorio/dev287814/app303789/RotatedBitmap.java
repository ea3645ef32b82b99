/*
 * Keeps a bitmap together with its size and the size of its bounding box after rotating it by
 * rotation degrees.
 */
package com.mivorio.dev287814.app303789;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

public final class RotatedBitmap {

    Bitmap bitmap;
    int height;
    int rotatedHeight;
    int rotatedWidth;
    int rotation = 0;
    int width;

    public RotatedBitmap() {
        setBitmap(null);
    }

    /**
     * Rotates the rectangle about its center and measures the bounds. The translations move the
     * box but never resize it. Example: 100x50 at 90 degrees gives 50x100, and at 0 degrees the
     * sizes match. Call this again after changing rotation.
     */
    final void updateRotatedSize() {
        Matrix matrix = new Matrix();
        matrix.preTranslate(-(width / 2), -(height / 2));
        matrix.postRotate(rotation);
        matrix.postTranslate(width / 2, width / 2);
        RectF rect = new RectF(0, 0, width, height);
        matrix.mapRect(rect);
        rotatedWidth = (int) rect.width();
        rotatedHeight = (int) rect.height();
    }

    /**
     * A null bitmap leaves the previous sizes in place, so a new instance keeps its zero sizes.
     */
    public final void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        if (this.bitmap != null) {
            width = bitmap.getWidth();
            height = bitmap.getHeight();
            updateRotatedSize();
        }
    }
}
