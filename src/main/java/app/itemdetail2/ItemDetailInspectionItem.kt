package app.itemdetail2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * 점검 서비스 항목
 * ItemDetailInspectionServiceUI를 직접 사용
 */
class ItemDetailInspectionItem(
    private val onServiceClick: (String) -> Unit
) {
    
    /**
     * The click callback always receives the "inspectionService" key.
     */
    @Composable
    fun LazyItemScope.invoke() {
        ItemDetailInspectionServiceUI(onClickEvent = { onServiceClick("inspectionService") })
    }
}
