/*
 * Adapts fragment navigation to a one-argument callback, choosing the target from the action code
 * fixed at construction.
 */
package app.search.ui

import com.example.domain.model.search.keyword.SearchVehicleItem

// action: 0 = back press, 1 = open vehicle detail, otherwise open auction detail
internal class SearchKeywordCallback(
    private val fragment: SearchKeywordFragment,
    private val action: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (action) {
            // The argument is ignored for back press.
            0 -> fragment.onBackPressedEvent()
            // A non-SearchVehicleItem argument throws ClassCastException here and in the else
            // branch.
            1 -> fragment.moveItemDetailActivity((p1 as SearchVehicleItem).detailUrl)
            else -> fragment.moveToAuctionDetailFragment(p1 as SearchVehicleItem)
        }
    }
}
