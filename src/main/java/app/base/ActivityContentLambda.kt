/*
 * Draws an activity's ComposeUi inside a white Surface that fills the screen and is padded by the
 * given insets on the start, top and end sides, with no bottom padding. BaseComposeActivity builds
 * it with status-bar insets inside its theme and then invokes it as a composable.
 */
package app.base

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import app.theme.AppColors

internal class ActivityContentLambda(
    val padding: PaddingValues,
    val activity: BaseComposeActivity
) {
    /**
     * Start and end insets are read as left-to-right values whatever the actual layout direction
     * is.
     */
    @Composable
    operator fun invoke() {
        Surface(
                modifier = Modifier
                        .fillMaxSize()
                        .padding(
                                start = padding.calculateStartPadding(LayoutDirection.Ltr),
                                top = padding.calculateTopPadding(),
                                end = padding.calculateEndPadding(LayoutDirection.Ltr)
                        ),
                color = AppColors.color_white,
                content = { activity.ComposeUi() }
        )
    }
}
