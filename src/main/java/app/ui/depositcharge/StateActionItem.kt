/*
 * Turns a title and a callback into a lazy-list item by forwarding both to DepositStateFilter.
 */
package app.ui.depositcharge

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class StateActionItem(
    private val title: String,
    private val onClick: (Int) -> Unit
) : @Composable LazyItemScope.() -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The wrapper is remembered per onClick, so DepositStateFilter gets a stable lambda across
        // recompositions. Each value it reports is passed on unchanged.
        val clickAction = remember(onClick) {
            { value: Int ->
                onClick(value)
            }
        }

        DepositStateFilter(
            title = title,
            onClick = clickAction
        )
    }
}
