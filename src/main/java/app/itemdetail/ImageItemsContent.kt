/*
 * Adds pinch-zoom and pan to a vertical list of images. Scale and offset live in MutableState
 * objects passed in by the caller. The gesture callback writes them, and graphicsLayer reads them
 * to scale and move the whole list as one layer. Each row is drawn by ImageItemRenderer, with
 * title passed as its baseUrl.
 */
package app.itemdetail

import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer

class ImageItemsContent(
    private val scaleState: MutableState<Float>,
    private val offsetState: MutableState<Offset>,
    private val imageItems: List<String>,
    private val title: String
) {
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        // Scale never drops below 1, so the list can't shrink below its natural size. There is no
        // upper limit.
        val state = rememberTransformableState { zoomChange, offsetChange, _ ->
            scaleState.value = (scaleState.value * zoomChange).coerceAtLeast(1f)

            // The pan range is half the extra size the zoom adds. With maxWidth 1080 and scale
            // 1.5, extraWidth is 540 and maxX is 270, so x stays within ±270 and the list's edges
            // never leave the screen. At scale 1 both limits are 0, so panning is locked.
            val extraWidth = (scaleState.value - 1) * scope.constraints.maxWidth
            val extraHeight = (scaleState.value - 1) * scope.constraints.maxHeight

            val maxX = extraWidth / 2
            val maxY = extraHeight / 2

            offsetState.value = Offset(
                x = (offsetState.value.x + offsetChange.x).coerceIn(-maxX, maxX),
                y = (offsetState.value.y + offsetChange.y).coerceIn(-maxY, maxY)
            )
        }

        Column (
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // graphicsLayer applies the stored scale and offset, while transformable feeds pinch
            // and drag gestures back into them.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .graphicsLayer(
                        scaleX = scaleState.value,
                        scaleY = scaleState.value,
                        translationX = offsetState.value.x,
                        translationY = offsetState.value.y
                    )
                    .transformable(state = state),
                content = {
                    items(imageItems.size) { index ->
                        ImageItemRenderer(imageItems, title)(this, index)
                    }
                }
            )
        }
    }
}
