/*
 * Passes Indicator a modifier offset to tabPositions[tabIndex] and the color
 * AppColors.color_00AB68; a tabIndex past the list's end throws IndexOutOfBoundsException.
 */
package search.tab

import W.M3_2
import W.Q3_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.AppColors

internal class SearchTabIndicatorUI(
    private val tabIndex: Int,
) {
    @Composable
    operator fun invoke(tabPositions: List<M3_2>) {
        with(Q3_2) {
            Indicator(
                modifier = Modifier.tabIndicatorOffset(tabPositions[tabIndex]),
                color = AppColors.color_00AB68
            )
        }
    }
}
