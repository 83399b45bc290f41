/*
 * Tells a Glide request to show the same no-picture drawable as its placeholder and its error
 * image, then load the given GlideUrl; Compose passes it in as the request transform.
 */
package app.notifications.ui

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.model.GlideUrl as AuthenticatedGlideUrl

class GlideErrorPlaceholderLoader(
    private val glideUrl: AuthenticatedGlideUrl,
) : (RequestBuilder<Drawable>) -> RequestBuilder<Drawable> {
    override fun invoke(it: RequestBuilder<Drawable>): RequestBuilder<Drawable> = it.error(
        com.cyrabex.buyer.R.drawable.ign_no_picture_4
    ).placeholder(
        com.cyrabex.buyer.R.drawable.ign_no_picture_4
    ).load(glideUrl)
}
