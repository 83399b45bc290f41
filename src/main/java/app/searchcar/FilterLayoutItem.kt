/*
 * Renders one filter button per lazy-list index by matching the code at that index against the
 * openState value of five filter types to pick a localized title. The button's click action gets
 * the whole code list, the index, method 2 and the click callback.
 */
package app.searchcar

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cyrabex.buyer.R
import filters.LanguageFilter
import filters.NationalityFilter
import filters.SelectorFilter
import filters.SortFilter
import filters.SubTitleFilter
import ui.menu.ListItemClickAction

class FilterLayoutItem(
    private val filterCodes: List<String>,
    private val onFilterClick: (Int) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val code = filterCodes[index]

        // A code that matches no openState value gets an empty title, and if two values are equal
        // the first branch wins.
        val title = when (code) {
            SubTitleFilter.openState -> stringResource(R.string.crendy_dialog_sub_title)
            SelectorFilter.openState -> stringResource(R.string.first_selector_name)
            SortFilter.openState -> stringResource(R.string.popup_sort_title)
            LanguageFilter.openState -> stringResource(R.string.ui_language)
            NationalityFilter.openState -> stringResource(R.string.survey_nationality)
            else -> ""
        }
        filterButtonUI(title = title, action = ListItemClickAction(
            itemList = filterCodes,
            index = index,
            method = 2,
            action = onFilterClick
        ))
    }
}
