/*
 * Captures all arguments for the composable a at construction and replays them unchanged, in
 * order, whenever this parameterless composable lambda runs.
 */
package app.glide.compose

import B0.Y_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.bumptech.glide.r_2
import app.glide.compose.a
import s6.k_2

class GlideImageComposable(private val requestBuilder: r_2?, private val requestState: k_2?, private val modifier: Modifier, private val contentDescription: String?, private val alignment: Alignment, private val contentScale: ContentScale, private val alpha: Float, private val colorFilterState: Y_2?): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The nullable builder, request state and color filter state are forwarded as given, null
        // included.
        a(requestBuilder, requestState, modifier, contentDescription, alignment, contentScale, alpha, colorFilterState)
    }
}
