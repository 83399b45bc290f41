/*
 * Collects the staff-list use case and appends each successful response's data to the view model's
 * auctionStaffList. Other responses and null data are ignored, and all callbacks do nothing.
 */
package app.search.ui

import com.cyrabex.buyer.ui.fragment.compose.ui.search.keyword.AuctionDetailViewModel

internal suspend fun AuctionDetailLoader(viewModel: AuctionDetailViewModel) {
        viewModel.auctionStaffListUseCase.invoke(
            addResetView = {},
            addAuctionList = {},
            addEventList = {},
        ).collect { response ->
            if (response is Response.Success) {
                response.data?.let {
                    viewModel.auctionStaffList.addAll(it)
                }
            }
        }
    }
