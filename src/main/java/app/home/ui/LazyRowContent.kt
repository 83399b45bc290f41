/*
 * Builds the items of a horizontal lazy list from one untyped list and picks the per-item renderer
 * by kind: 0 for top-views-by-user entries, 1 for fresh-stock entries, and any other value for
 * top-views list entries. The class is itself a (LazyListScope) -> Unit, so an instance can be
 * passed directly wherever lazy list content is expected.
 */
package app.home.ui

import androidx.compose.foundation.lazy.LazyListScope
import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel
import com.example.domain.model.home.NewFreshStockItem

/**
 * The title, viewModel and onClick parameters are handed unchanged to whichever renderer is
 * chosen.
 */
class LazyRowContent(
    private val key: List<*>,
    private val title: String,
    private val viewModel: NewHomeViewModel,
    private val onClick: (Any?) -> Unit,
    private val kind: Int
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        when (kind) {
            0 -> {
                // A null key makes the lazy list key items by their position, so reordering the
                // list does not move item state along with the entries.
                val effectiveKey = null
                // There is one item per list element, and an empty list produces no items. A new
                // renderer is built for each item and called straight away with the item scope and
                // index.
                scope.items(
                    count = key.size,
                    key = effectiveKey,
                    contentType = ListIndexAccessor(key),
                    itemContent = { index -> TopViewsByUserItemContent(key, title, viewModel, onClick)(this, index) }
                )
            }
            1 -> {
                val effectiveKey = null
                scope.items(
                    count = key.size,
                    key = effectiveKey,
                    contentType = ListItemSelector(key),
                    itemContent = { index -> FreshStockItemRenderer(key as List<NewFreshStockItem>, title, viewModel, onClick)(this, index) }
                )
            }
            else -> {
                val effectiveKey = null
                scope.items(
                    count = key.size,
                    key = effectiveKey,
                    contentType = ListIndexAccessor(key),
                    itemContent = { index -> TopViewsListItemContent(key, title, viewModel, onClick)(this, index) }
                )
            }
        }
    }
}
