/*
 * Wraps the find-items view as a lazy-list item and forwards each emitted string to the callback.
 */
package ui.menu

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class MenuFindItemsContent(val onFindItemsEvent: (String) -> Unit) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        MenuContentFindItemsView { onFindItemsEvent(it) }
    }
}
