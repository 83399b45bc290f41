/*
 * Produces a software Bitmap from a Drawable, sized for a requested size and scale. A
 * BitmapDrawable is returned as is when its bitmap already has the software form of the config and
 * either inexact sizes are allowed or its size multiplier is exactly 1. Otherwise the drawable is
 * mutated and drawn at the scaled size onto a newly created bitmap. Its bounds are then put back.
 */
package app.imageload;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.WorkerThread;

import image.decode.FilterStateUpdate;
import image.size.DispatcherModule;
import image.size.Scale;
import image.size.TruckListItemClick;

import kotlin.math.MathKt;

import org.jetbrains.annotations.NotNull;

public final class DrawableConverter {
    public static final DrawableConverter instance = new DrawableConverter();

    @WorkerThread
    @NotNull
    public final Bitmap convertToBitmap(@NotNull Drawable drawable, @NotNull Bitmap.Config config, @NotNull TruckListItemClick size, @NotNull Scale scale, boolean allowInexact) {
        Bitmap bitmap;
        double multiplier;
        int scaledWidth;
        int scaledHeight;
        Rect bounds;
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
            // An original size uses the bitmap's own width and height as the target; any other
            // size is converted to pixels with toPx before computing the multiplier.
            if (bitmap.getConfig() == BaseFragment.toSoftware(config) && (allowInexact || FilterStateUpdate.computeSizeMultiplier(bitmap.getWidth(), bitmap.getHeight(), DispatcherModule.isOriginal(size) ? bitmap.getWidth() : AuctionComposables.toPx(size.getWidth(), scale), DispatcherModule.isOriginal(size) ? bitmap.getHeight() : AuctionComposables.toPx(size.getHeight(), scale), scale) == 1.0d)) {
                return bitmap;
            }
        }
        Drawable clone = drawable.mutate();
        int intrinsicWidth = AuctionComposables.getWidth(clone);
        // A drawable that reports no intrinsic size on a side (0 or negative) is drawn at 512
        // pixels on that side.
        if (intrinsicWidth <= 0) {
            intrinsicWidth = 512;
        }
        int intrinsicHeight = AuctionComposables.getHeight(clone);
        if (intrinsicHeight <= 0) {
            intrinsicHeight = 512;
        }
        multiplier = FilterStateUpdate.computeSizeMultiplier(intrinsicWidth, intrinsicHeight, DispatcherModule.isOriginal(size) ? intrinsicWidth : AuctionComposables.toPx(size.getWidth(), scale), DispatcherModule.isOriginal(size) ? intrinsicHeight : AuctionComposables.toPx(size.getHeight(), scale), scale);
        // One multiplier scales both sides, so a 512 by 256 drawable with multiplier 0.5 yields a
        // 256 by 128 bitmap, each side rounded to the nearest int.
        scaledWidth = MathKt.roundToInt(intrinsicWidth * multiplier);
        scaledHeight = MathKt.roundToInt(multiplier * intrinsicHeight);
        bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, BaseFragment.toSoftware(config));
        // getBounds() returns the live rect, so copy its edges before resizing
        bounds = clone.getBounds();
        int left = bounds.left;
        int top = bounds.top;
        int right = bounds.right;
        int bottom = bounds.bottom;
        clone.setBounds(0, 0, scaledWidth, scaledHeight);
        clone.draw(new Canvas(bitmap));
        // The drawable is shown at its own bounds again after being stretched to fill the bitmap
        // for drawing.
        clone.setBounds(left, top, right, bottom);
        return bitmap;
    }
}
