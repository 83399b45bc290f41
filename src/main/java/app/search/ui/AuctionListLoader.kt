/*
 * Fetches one auction list page for the view model's current page value, keyword and currency, and
 * appends each successful response's rows to the caller-supplied target list. The loading flag is
 * set before the request; any of the three callbacks or a non-success response clears it.
 */
package app.search.ui

import com.cyrabex.buyer.ui.fragment.compose.ui.search.keyword.NewSearchKeywordViewModel
import com.example.domain.model.search.auction.AuctionItem
import com.example.domain.model.search.auction.GetAuctionListRequest

internal suspend fun AuctionListLoader(
        viewModel: NewSearchKeywordViewModel,
        target: MutableList<AuctionItem>
    ) {
        viewModel.setIsLoading(true)
        viewModel.auctionListUseCase.invoke(
            currency = viewModel.currency.value,
            param = GetAuctionListRequest(
                date = viewModel.startPage,
                keyword = viewModel.searchKeywordTitle.value
            ),
            addResetView = {
                viewModel.setIsLoading(false)
            },
            addAuctionList = {
                viewModel.setIsLoading(false)
            },
            addEventList = {
                viewModel.setIsLoading(false)
            },
        ).collect { response ->
            when (response) {
                is Response.Success -> {
                    val row = response.data?.rows
                    row?.let {
                        // Rows are appended, not replaced, so repeated calls build up target; a
                        // success with null rows adds nothing and does not clear loading.
                        target.addAll(it)
                    }
                }

                else -> {
                    viewModel.setIsLoading(false)
                }
            }
        }
    }
