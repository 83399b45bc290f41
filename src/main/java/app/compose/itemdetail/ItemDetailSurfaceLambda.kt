/*
 * Defines a composable lambda that draws a white surface inset by the system bar padding and
 * places the item detail navigation screen inside it.
 */
package app.compose.itemdetail

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.color_white

// Full-screen white surface padded by the system bars, hosting the item detail screen.
internal val ItemDetailSurfaceLambda: @Composable () -> Unit = {
    Surface(
        modifier = Modifier
            .fillMaxSize()
            .padding(WindowInsets.systemBars.asPaddingValues()),
        color = color_white,
    ) {
        // Nested inside the padded Surface, so the nav host fills only the area left between the
        // system bars.
        ItemDetailActScreen()
    }
}
