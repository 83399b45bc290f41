/*
 * Glide request customiser that loads one fixed authenticated URL into a drawable request.
 */
package app.itemdetail2

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.model.GlideUrl as AuthenticatedGlideUrl

class GlideImageLoader(private val model: AuthenticatedGlideUrl) : (RequestBuilder<Drawable>) -> RequestBuilder<Drawable> {
    override fun invoke(it: RequestBuilder<Drawable>): RequestBuilder<Drawable> {
        // The same drawable resource id is applied for both the error and placeholder images
        // before the model is loaded.
        return it.error(2131231317).placeholder(2131231317).load(model)
    }
}
