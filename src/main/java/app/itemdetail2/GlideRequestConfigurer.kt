/*
 * Wraps a Glide request so the given URL loads with the no-image drawable shown both while loading
 * and if the load fails.
 */
package app.itemdetail2

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.model.GlideUrl
import com.cyrabex.buyer.R

class GlideRequestConfigurer(
    val glideUrl: GlideUrl,
) : (RequestBuilder<Drawable>) -> RequestBuilder<Drawable> {
    override fun invoke(glideRequest: RequestBuilder<Drawable>): RequestBuilder<Drawable> {
        return glideRequest
            .error(R.drawable.icon_no_image)
            .placeholder(R.drawable.icon_no_image)
            .load(glideUrl)
    }
}
