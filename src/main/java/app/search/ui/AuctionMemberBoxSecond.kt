/*
 * Shows the second member box as a lazy-list item, built like the first but with the
 * data_check_title2 and data_check_description2 strings.
 */
package app.search.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cyrabex.buyer.R

class AuctionMemberBoxSecond(
    private val listener: AuctionDetailFragment,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        val memberBoxTitle = stringResource(id = R.string.data_check_title2)
        val memberBoxDescription = stringResource(id = R.string.data_check_description2)

        // Passes 2 here, where the first box passes 1.
        AuctionMemberBoxUI(
            memberBoxTitle,
            memberBoxDescription, AuctionSearchUrlAction(listener, 2))
    }
}
