/*
 * Draws one image of a list as a lazy-list row. It takes the URL at index i and builds the final
 * address with SearchStringUtils.getGlideUrl from that URL and baseUrl. It then loads the address
 * through Glide, cropped to a 4:3 frame.
 */
package app.itemdetail

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import app.compose.module.SearchStringUtils
import com.cyrabex.buyer.R

class ImageItemRenderer(
    private val imageUrls: List<String>,
    private val baseUrl: String
) {
    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        i: Int
    ) {
        // i must be a valid index of imageUrls, or the lookup throws IndexOutOfBoundsException.
        val ImageItem = imageUrls[i]
        val newUrl = SearchStringUtils.getGlideUrl(ImageItem, baseUrl)

        // In a vertical list the width fills the row and the height follows the 4:3 ratio, so a
        // 400 px row is 300 px tall.
        GlideImage(
            model = newUrl,
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .aspectRatio(4f / 3f),
            contentScale = ContentScale.Crop,
            requestBuilderTransform = {
                it
                    .error(R.drawable.empty_img_default)
                    .placeholder(R.drawable.empty_img_default)
                    .load(newUrl)
            }
        )

}
}
