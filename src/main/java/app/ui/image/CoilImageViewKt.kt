/*
 * A composable wrapper around Coil's AsyncImage. Each composition builds an ImageRequest with a
 * User-Agent header from ServerConfig, and one optional drawable serves as both placeholder and
 * error image. JvmName fixes the generated class name that Java callers see.
 */
@file:JvmName("CoilImageViewKt")
package app.ui.image

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import app.urls.ServerConfig
import coil.compose.AsyncImage
import coil.request.ImageRequest

/**
 * Loads url with Coil, sending the app's User-Agent (built from appVersion) as the
 * image server expects; placeHolderImage, when given, is shown while loading and on failure.
 */
@Composable
fun CoilImageView(
    url: String?,
    appVersion: String,
    context: Context,
    contentScale: ContentScale = ContentScale.Crop,
    @DrawableRes placeHolderImage: Int? = null,
) {
    // A null placeHolderImage gives a null painter, so nothing is drawn while loading or after a
    // failed load.
    val placeholder = placeHolderImage?.let { painterResource(id = it) }
    AsyncImage(
        model = ImageRequest.Builder(context)
            .data(url)
            .addHeader("User-Agent", ServerConfig.getUserAgent(appVersion))
            .build(),
        contentDescription = null,
        modifier = Modifier,
        placeholder = placeholder,
        error = placeholder,
        contentScale = contentScale,
    )
}
