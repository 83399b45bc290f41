/*
 * Picks an ImageView target by the class a load is decoded into.
 */
package app.image.target;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public final class ImageTargetFactory {
   @NonNull
   public <Z> Target2 buildTarget(@NonNull ImageView view, @NonNull Class<Z> clazz) {
      // Bitmap must match exactly, but Drawable and any subclass, BitmapDrawable for example, go
      // to DrawableTarget; any other class throws IllegalArgumentException.
      if (Bitmap.class.equals(clazz)) {
         return new BitmapTarget(view);
      } else if (Drawable.class.isAssignableFrom(clazz)) {
         return new DrawableTarget(view);
      } else {
         throw new IllegalArgumentException("Unhandled class: " + clazz + ", try .as*(Class).transcode(ResourceTranscoder)");
      }
   }
}
