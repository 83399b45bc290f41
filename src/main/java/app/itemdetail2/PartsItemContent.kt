package app.itemdetail2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import r0.z_2

/**
 * Builds the parts list item; nothing is drawn when items is empty, so no title appears without
 * entries.
 */
fun PartsItemContent(
    items: z_2<*>,
    partTitle: String,
    onItemClick: (Any) -> Unit
): @Composable LazyItemScope.() -> Unit = {
    if (!items.isEmpty()) {
        ItemDetailPartsUI(partTitle, items, { onItemClick(it) })
    }
}
