/*
 * Supplies a row-scoped composable that lays out a zero-height Box, for a Row content slot that
 * should take no vertical space.
 */
package app.notifications.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object SpacerRowContent {
    @JvmStatic
    val instance: @Composable RowScope.() -> Unit
        @Composable get() = {
            Box(
                modifier = Modifier.height(0.dp)
            )
        }
}
