/*
 * Holds the configuration shared by ShapeAppearancePath drawables: shape spec, shadow helper,
 * colors, tint, transform, alpha, paint style and elevation. The copy constructor copies every
 * field by reference except bounds, which gets its own Rect. newDrawable builds a
 * ShapeAppearancePath from this state and marks it mutated.
 */
package app.shape;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import app.shadow.ShadowHelper;

/**
 * A mutable ConstantState used by ShapeAppearancePath to hold a shape's configuration state.
 */
public final class ShapeDrawableState extends Drawable.ConstantState {

    public ShapeAppearanceSpec shapeAppearance;
    public ShadowHelper shadowHelper;
    public ColorStateList fillColorList = null;
    public ColorStateList strokeColorList = null;
    public ColorStateList tintColorList = null;
    /**
     * The default tint mode is SRC_IN, used whenever a tint list is applied without an explicit
     * mode.
     */
    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    /**
     * The field stays null until bounds are assigned, and the copy constructor copies it only when
     * it is non-null.
     */
    public Rect bounds = null;
    /**
     * A scale of 1 on each axis means no scaling; translateX and translateY default to 0, which
     * means no offset.
     */
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float translateX;
    public float translateY;
    /**
     * Alpha uses the 0 to 255 range and starts at 255, which is fully opaque.
     */
    public int alpha = 255;
    public int state = 0;
    public int flags = 0;
    public float elevation;
    /**
     * The default paint style both fills and strokes the shape.
     */
    public Paint.Style paintStyle = Paint.Style.FILL_AND_STROKE;

    /**
     * Constructs a new state with the passed shapeAppearance model.
     */
    public ShapeDrawableState(
            ShapeAppearanceSpec shapeAppearance, ShadowHelper shadowHelper) {
        this.shapeAppearance = shapeAppearance;
        this.shadowHelper = shadowHelper;
    }

    /**
     * Constructs a new state using the contents of another ShapeDrawableState.
     */
    public ShapeDrawableState(@NonNull ShapeDrawableState orig) {
        shapeAppearance = orig.shapeAppearance;
        shadowHelper = orig.shadowHelper;
        elevation = orig.elevation;
        fillColorList = orig.fillColorList;
        tintMode = orig.tintMode;
        strokeColorList = orig.strokeColorList;
        tintColorList = orig.tintColorList;
        alpha = orig.alpha;
        scaleX = orig.scaleX;
        flags = orig.flags;
        scaleY = orig.scaleY;
        translateX = orig.translateX;
        translateY = orig.translateY;
        state = orig.state;
        paintStyle = orig.paintStyle;
        // Only bounds gets a fresh Rect, so resizing one state leaves the other alone; the shape
        // spec, color lists and shadow helper stay shared between the two states.
        if (orig.bounds != null) {
            bounds = new Rect(orig.bounds);
        }
    }

    @Override
    public int getChangingConfigurations() {
        // Returning 0 reports that no configuration changes affect this state.
        return 0;
    }

    @NonNull
    @Override
    public Drawable newDrawable() {
        // This state object is passed in as is, so any copying is left to the ShapeAppearancePath
        // constructor.
        ShapeAppearancePath shapeAppearancePath = new ShapeAppearancePath(this);
        shapeAppearancePath.mutated = true;
        return shapeAppearancePath;
    }
}
