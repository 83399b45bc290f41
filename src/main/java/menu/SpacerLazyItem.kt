/*
 * Draws a full-width spacer 8.dp tall, filled with a fixed theme colour, which the menu list uses
 * as its last item.
 */
package menu

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppColors

internal object SpacerLazyItem {
    /**
     * A member extension on LazyItemScope, so callers need both the object and an item scope, as
     * with(SpacerLazyItem) inside item gives them.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(8.dp)
                .background(AppColors.color_f4f7fa),
        )
    }
}
