/*
 * Wraps a selection callback so that onBeforeClick always runs first and onSelect then receives
 * the clicked FilterResInfo.
 */
package app.search.truck

import com.example.domain.model.searchfilter.FilterResInfo

internal class FilterResClickHandler(
    private val onBeforeClick: () -> Unit,
    private val onSelect: (FilterResInfo) -> Unit
) : (FilterResInfo) -> Unit {
    override fun invoke(it: FilterResInfo) {
        onBeforeClick()
        onSelect(it)
    }
}
