/*
 * Callable FilterResInfo handler that runs a no-argument preparation step, then forwards the item
 * to onSelect.
 */
package searchbus

import com.example.domain.model.searchfilter.FilterResInfo

class FilterResSelectAction(
    val onPrepare: () -> Unit,
    val onSelect: (FilterResInfo) -> Unit
) : (FilterResInfo) -> Unit {
    override fun invoke(it: FilterResInfo) {
        onPrepare()
        onSelect(it)
    }
}
