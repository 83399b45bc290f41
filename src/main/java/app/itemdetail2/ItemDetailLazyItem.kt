package app.itemdetail2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * One slot of the item detail list; the list builder draws it inside its own lazy item.
 */
interface ItemDetailLazyItem {
    @Composable
    fun LazyItemScope.Content()
}
