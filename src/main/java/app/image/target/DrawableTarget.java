/*
 * Glide ImageView target that shows a loaded Drawable with setImageDrawable.
 */
package app.image.target;

import com.bumptech.glide.request.target.ImageViewTarget;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

public final class DrawableTarget extends ImageViewTarget {
    public DrawableTarget(ImageView view) {
        super(view);
    }

    @Override
    public void setResource(@Nullable Object resource) {
        // Null passes the cast, and setting a null drawable clears the image.
        setResource((Drawable) resource);
    }

    public void setResource(@Nullable Drawable resource) {
        ((ImageView)this.view).setImageDrawable(resource);
    }
}
