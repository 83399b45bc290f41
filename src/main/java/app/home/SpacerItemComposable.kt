/*
 * Lazy-list item whose Spacer has no size of its own; its 20 dp top padding alone makes a vertical
 * gap between neighbouring items.
 */
package app.home

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object SpacerItemComposable {
    @Composable
    internal operator fun LazyItemScope.invoke() {
        Spacer(modifier = Modifier.padding(top = 20.dp))
    }
}
