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
        // In mode 0 keys come from the item position, so every key is unique within the list.
        if (mode == 0) {
            scope.items(
                count = items.size,
                key         = { it },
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
