/*
 * Renders the luxury section of an item's detail list only when the item is marked luxury;
 * clicking it passes one fixed URL to onLuxuryClick.
 */
package app.itemdetail2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.example.domain.model.itemdetail.DetailItemResponseItemInfo

class LuxuryItemContent(
    val info: DetailItemResponseItemInfo,
    val onLuxuryClick: (String) -> Unit
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // 럭셔리 처리가 필요한 항목인 경우
        if (info.luxury) {
            ItemDetailLuxuryUI(
                onClickEvent = {
                    onLuxuryClick("https://luxury.example/")
                }
            )
        }
    }
}
