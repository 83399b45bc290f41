/*
 * Handles clicks on the search screen, choosing by the kind fixed at construction between back
 * navigation and opening the tapped listing.
 */
package app.searchcar

import com.example.domain.model.car.NewSearchCarDataItems

class SearchItemClickHandler(
    private val fragment: NewSearchCarFragment,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            // Kind 0 ignores the value entirely.
            0 -> fragment.onBackPressedEvent()
            else -> {
                // Any kind other than 0 needs value to be a NewSearchCarDataItems, or the cast
                // throws.
                val items = value as NewSearchCarDataItems
                // advertised items open the auction page instead of the item detail
                if (items.itemKey.contains("AD")) {
                    // contains matches AD anywhere in the key, not just as a prefix, so any key
                    // containing AD takes this branch.
                    val detailUrl = items.detailUrl
                    fragment.moveAuctionPage(detailUrl)
                } else {
                    val detailUrl = items.detailUrl
                    fragment.moveItemDetailActivity(detailUrl)
                }
            }
        }
    }
}
