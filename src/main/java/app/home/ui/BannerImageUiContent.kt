/*
 * Wraps one authenticated Glide image URL in an object whose Compose invoke operator draws that
 * image centred, filling all the space it is given.
 */
package app.home.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.compose.image.GlideImage
import com.bumptech.glide.load.model.GlideUrl as AuthenticatedGlideUrl

class BannerImageUiContent(
    private val imageUrl: AuthenticatedGlideUrl,
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        Box(modifier = Modifier, contentAlignment = Alignment.Center) {
            // FillWidth scales the image to the box's width and keeps its aspect ratio, so the
            // height is not forced to match.
            GlideImage(
                data = imageUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillWidth,
                onClickListener = { imageUrl }
            )
        }
    }

}
