/*
 * Adapts an ImageView as a Coil view target whose drawable property reads and writes the view's
 * image. Two targets are equal, and hash alike, exactly when they wrap the same view.
 */
package app.image

import android.graphics.drawable.Drawable
import android.widget.ImageView
import coil.target.GenericViewTarget

class ImageViewTarget(override val view: ImageView) : GenericViewTarget<ImageView>() {
    override var drawable: Drawable?
        get() = view.drawable
        set(value) = view.setImageDrawable(value)

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is ImageViewTarget -> false
            else -> view == other.view
        }
    }

    override fun hashCode(): Int {
        return view.hashCode()
    }
}
