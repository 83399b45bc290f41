/*
 * Renders the total-item-count row with a fixed click action.
 */
package app.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.actions.ClearActionWrapper
import app.home.ui.TotalItemCountUI

class TotalItemCountComposable(private val totalItemCount: String) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        TotalItemCountUI(
            total = totalItemCount,
            clickAction = remember { ClearActionWrapper(5) },
        )
    }
}
