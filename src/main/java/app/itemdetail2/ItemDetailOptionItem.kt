/*
 * Wraps an item detail response as a Widget that shows the option list UI only when the response
 * has at least one option.
 */
package app.itemdetail2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.example.domain.model.itemdetail.DetailItemResponseItemInfo

data class ItemDetailOptionItem(
    private val info: DetailItemResponseItemInfo
) : Widget {
    @Composable
    override fun WidgetContent(scope: LazyItemScope?) {
        if (info.optionList.isNotEmpty()) ItemDetailOptionUI(optionList = info.optionList)
    }
} // end of ItemDetailOptionItem
