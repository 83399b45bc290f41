package app.home.ui

import androidx.compose.foundation.lazy.LazyListScope
import app.searchcar.FilterLayoutItem

// LazyRow 의 항목 구성
class LazyRowItemsBuilder(
    private val items: List<Any>,
    private val onItemClick: (Any) -> Unit,
    private val mode: Int,   // 0 = key 지정, 그 외 = 기본 key
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // In mode 0 keys come from hashCode, so two equal items share a key and the lazy list
        // rejects duplicate keys.
        if (mode == 0) {
            scope.items(
                count = items.size,
                key         = { items[it].hashCode() },
                contentType = { null },
                itemContent = MenuCategoryLazyItem(items, onItemClick),
            )
        } else {
            scope.items(
                count       = items.size,
                itemContent = FilterLayoutItem(items, onItemClick),
            )
        }
    }
}
