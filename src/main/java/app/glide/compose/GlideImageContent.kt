/*
 * Stores a model, url, layout options and a state-change callback, and calls GlideImage with them
 * whenever this parameterless composable lambda runs.
 */
package app.glide.compose

import B0.Y_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.glide.compose.GlideImage

/**
 * model and url may both be null, and each is passed on unchanged.
 */
class GlideImageContent(private val model: Any?, private val url: String?, private val modifier: Modifier, private val alignment: Alignment, private val contentScale: ContentScale, private val alpha: Float, private val colorFilter: Y_2?, private val onStateChanged: (Any) -> Unit): @Composable () -> Unit {

    @Composable
    override fun invoke() { GlideImage(model, url, modifier, alignment, contentScale, alpha, colorFilter, onStateChanged) }
}
