/*
 * Gets the auction staff list by making one forwarded call to SuspendAuctionApi and returns its
 * ApiResponse unchanged, leaving success and error handling to the caller.
 */
package app.remote

import com.example.data.datasourse.SuspendAuctionApiDataSource
import com.example.data.network.service.SuspendAuctionApi
import com.example.domain.model.auction.GetAuctionStaffListResponse
import com.skydoves.sandwich.ApiResponse
import javax.inject.Inject

class SuspendAuctionApiDataSourceImpl @Inject constructor(
    private val api: SuspendAuctionApi
) : SuspendAuctionApiDataSource {
    override suspend fun getAuctionStaffList(): ApiResponse<GetAuctionStaffListResponse> {
        return api.getAuctionStaffList()
    }
}
