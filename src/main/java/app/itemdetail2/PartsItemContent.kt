/*
 * Returns a lazy-list item lambda that draws the related-parts section only when items has
 * entries.
 */
package app.itemdetail2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.example.domain.model.itemdetail.RelatedPartsInfo

fun PartsItemContent(
    items: SnapshotStateList<RelatedPartsInfo>,
    partTitle: String,
    onItemClick: (String) -> Unit
): @Composable LazyItemScope.() -> Unit = {
    if (!items.isEmpty()) {
        // items is read as snapshot state, so changes to it recompose this item. The clicked
        // string is passed on unchanged to onItemClick.
        ItemDetailPartsUI(partTitle, items, { onItemClick(it) })
    }
}
