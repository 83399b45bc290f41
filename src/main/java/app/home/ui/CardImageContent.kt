/*
 * Renders one image, fetched by Glide from an authenticated URL, filling its card slot and cropped
 * to cover it. Call the instance like a function inside a card's column; the column scope argument
 * is not used by the body.
 */
package app.home.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.load.model.GlideUrl as AuthenticatedGlideUrl

class CardImageContent(
    val image: AuthenticatedGlideUrl,
) {
    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    operator fun invoke(
        cardScope: ColumnScope,
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // Crop scaling fills the whole box and cuts off any overflow. The request transform
            // loads the same URL that is passed as the model.
            GlideImage(
                model = image,
                contentDescription = null,
                modifier = Modifier.fillMaxSize().align(Alignment.Center),
                contentScale = ContentScale.Crop,
                requestBuilderTransform = { request ->
                    request.load(image)
                }
            )
        }
    }
}
