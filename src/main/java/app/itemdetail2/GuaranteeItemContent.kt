/*
 * Shows the guarantee section for an item inside a lazy list row.
 */
package app.itemdetail2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.example.domain.model.itemdetail.DetailItemResponseItemInfo

@Composable
fun LazyItemScope.GuaranteeItemContent(
    item: DetailItemResponseItemInfo,
    onClick: (String) -> Unit,
) {
    // Rebuilt only when onClick changes, not on every recomposition.
    ItemDetailGuaranteeUI(item, remember(onClick) { SwitchCallback(onClick) })
}
