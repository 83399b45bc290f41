/*
 * Shows the first member box as a lazy-list item, with resource strings for its text and its
 * action routed to the fragment.
 */
package app.search.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cyrabex.buyer.R

class AuctionMemberBoxFirst(
    private val listener: AuctionDetailFragment,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        val memberBoxTitle = stringResource(id = R.string.auction_member_box_title)
        val memberBoxDescription = stringResource(id = R.string.auction_member_box_description)

        // Passes 1 here, where the detail card passes 0 and the second box passes 2.
        AuctionMemberBoxUI(
            memberBoxTitle,
            memberBoxDescription, AuctionSearchUrlAction(listener, 1))
    }
}
