/*
 * Glide ImageView target that shows a loaded Bitmap with setImageBitmap.
 */
package app.image.target;

import com.bumptech.glide.request.target.ImageViewTarget;
import android.graphics.Bitmap;
import android.widget.ImageView;

public final class BitmapTarget extends ImageViewTarget {
   public BitmapTarget(ImageView view) {
      super(view);
   }


	@Override
	public void setResource(Object resource) {
		// A resource that is not a Bitmap throws ClassCastException here.
		setResource((Bitmap) resource);
	}

	public void setResource(Bitmap resource) {
      ((ImageView)this.view).setImageBitmap(resource);
   }
}
