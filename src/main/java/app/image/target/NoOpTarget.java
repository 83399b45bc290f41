/*
 * Abstract Glide Target with empty lifecycle and load callbacks, so subclasses implement only the
 * remaining Target methods.
 */
package app.image.target;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.Target;

public abstract class NoOpTarget implements Target {
   public void onDestroy() {
   }

   public void onLoadStarted(@Nullable Drawable placeholder) {
   }

   public void onLoadFailed(@Nullable Drawable errorDrawable) {
   }

   public void onLoadCleared(@Nullable Drawable placeholder) {
   }
}
