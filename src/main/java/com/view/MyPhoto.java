/*
 * Holds one layer's transform state: a matrix plus a scale and focus point. Nothing in this class
 * changes them.
 */
package com.view;

import android.content.Context;
import android.graphics.Matrix;
import android.widget.ImageView;

/**
 * One layer of the picture: an image drawn through its own matrix.
 */
public class MyPhoto extends ImageView {
    /**
     * getmMatrix returns this very instance, so callers change the layer's transform in place.
     */
    private final Matrix mMatrix = new Matrix();
    /**
     * Scale starts at 1, meaning unscaled, and the focus point starts at the view origin.
     */
    private float mScaleFactor = 1f;
    private float mFocusX = 0f;
    private float mFocusY = 0f;

    public MyPhoto(Context context) {
        super(context);
    }

    public Matrix getmMatrix() {
        return mMatrix;
    }

    public float getmScaleFactor() {
        return mScaleFactor;
    }

    public float getmFocusX() {
        return mFocusX;
    }

    public float getmFocusY() {
        return mFocusY;
    }
}
