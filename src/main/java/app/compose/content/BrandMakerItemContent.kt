/*
 * Renders one equipment-make row as a collapsed maker entry, marked selected when the request's
 * make code equals the row's code; a tap runs onClick, then onSelect with that item.
 */
package app.compose.content

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.example.domain.model.equip.filter.FilterEquipRequest
import com.example.domain.model.searchfilter.FilterResInfo
import search.tab.SearchTabBrandMakerUI
import util.PriceFormatter

class BrandMakerItemContent(
    val items: List<FilterResInfo>,
    val request: FilterEquipRequest,
    val onClick: () -> Unit,
    val onSelect: (FilterResInfo) -> Unit
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {

        // index must lie in 0 until items.size, which is the range SearchTabEquipUI passes.
        val item = items[index]
        // Elvis binds tighter than ==, so a make code "K1" and an item code "K1" give true, and a
        // null make gives false.
        val checked =
            if (request.make != null) request.make?.code ?: "" == item.code else false
        val code = item.code
        val name = item.name
        val countStr = PriceFormatter.getNumberFormatComma(item.count)

        SearchTabBrandMakerUI(
            isSelected = checked,
            isExpanded = false,
            makerCode = code,
            makerName = name,
            count = countStr,
            info = null,
            subModels = null,
            models = null,
            onClickMaker = remember(onClick, onSelect, item) { { onClick(); onSelect(item) } },
            onClickSubModel = EmptyFilterAction,
            onClickModel = EmptyFilterCallback,
        )
    }
}
