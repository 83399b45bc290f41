/*
 * Draws a notification's image cropped to fill the column and shows read notifications in
 * grayscale. The image is loaded through Glide from a GlideUrl built from the image URL and the
 * token. GlideErrorPlaceholderLoader sets the request's placeholder and error image.
 */
package app.notifications.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.layout.ContentScale
import app.compose.module.SearchStringUtils
import com.example.domain.model.notification.get.Notification
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

class NotificationCardContent(
    private val imageUrl: String,
    private val imageToken: String,
    private val notification: Notification,
) {
    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    fun ColumnScope.invoke() {
        // Rebuilt on every recomposition, but remember below is keyed on this value, so a url
        // equal to the previous one reuses the earlier loader instead of building a new one.
        val url = SearchStringUtils.getGlideUrl(imageUrl, imageToken)
        // Only a flagRead of exactly Y counts as read, and saturation 0 strips all color. N, null
        // or a lowercase y keep full color. A null contentDescription marks the image as
        // decorative for accessibility.
        GlideImage(
            model = url,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
            colorFilter = if (notification.flagRead == "Y")
                ColorFilter.colorMatrix(ColorMatrix().apply { setToSaturation(0f) }) else null,
            requestBuilderTransform = remember(url) { GlideErrorPlaceholderLoader(url) }
        )
    }
}
