/*
 * Draws one hotmark image per lazy-list index. The index picks an entry of hotmarkUrls, which is
 * put into the hotmarkUrl format template and turned into a GlideUrl together with header. That
 * GlideUrl goes to GlideImage as the model, and GlideRequestConfigurer adds the fallback drawable
 * to the same request.
 */
package app.itemdetail2

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.urls.ServerConfig
import app.compose.module.SearchStringUtils as ImageUrlHelper
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

class HotmarkImageItem(
    val hotmarkUrls: List<String>,
    val header: String,
) : @Composable (LazyItemScope, Int) -> Unit {
    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be below hotmarkUrls.size or this throws, so the list that supplies the
        // index has to be sized from this same list.
        val url = hotmarkUrls[index]
        val glideUrl = ImageUrlHelper.getGlideUrl(
            String.format(
                ServerConfig.ApiUrlProvider.hotmarkUrl, url
            ), header
        )
        val configureRequest = GlideRequestConfigurer(glideUrl)
        GlideImage(
            model = glideUrl,
            contentDescription = null,
            modifier = Modifier
                .height(25.dp)
                .padding(start = 6.dp, top = 3.dp),
            contentScale = ContentScale.Crop,
            requestBuilderTransform = configureRequest
        )
    }
}
