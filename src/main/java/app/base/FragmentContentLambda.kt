/*
 * Draws a BaseFragment's ComposeUi inside a full-size white Surface padded by the status-bar
 * insets on the start, top and end sides. Unlike ActivityContentLambda, it reads the insets itself
 * during composition instead of receiving them from the caller.
 */
package app.base

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import app.theme.AppColors

internal class FragmentContentLambda(val fragment: BaseFragment<*>) {
    @Composable
    operator fun invoke() {
        // No bottom padding is applied, and the start and end insets are read as left-to-right
        // values.
        val padding = WindowInsets.statusBars.asPaddingValues()
        Surface(
                modifier = Modifier
                        .fillMaxSize()
                        .padding(
                                start = padding.calculateStartPadding(LayoutDirection.Ltr),
                                top = padding.calculateTopPadding(),
                                end = padding.calculateEndPadding(LayoutDirection.Ltr)
                        ),
                color = AppColors.color_white,
                content = { fragment.ComposeUi() }
        )
    }
}
