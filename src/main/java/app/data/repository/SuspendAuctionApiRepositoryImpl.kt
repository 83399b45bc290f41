/*
 * Implements the auction repository contract with one suspend call that fetches the auction staff
 * list from the injected data source and returns its ApiResponse unchanged.
 */
package app.data.repository

import com.example.data.datasourse.SuspendAuctionApiDataSource
import com.example.domain.model.auction.GetAuctionStaffListResponse
import com.example.domain.repository.SuspendAuctionApiRepository
import com.skydoves.sandwich.ApiResponse
import javax.inject.Inject

class SuspendAuctionApiRepositoryImpl @Inject constructor(
    private val suspendAuctionApiDataSource: SuspendAuctionApiDataSource
) : SuspendAuctionApiRepository {

    override suspend fun getAuctionStaffList(): ApiResponse<GetAuctionStaffListResponse> {
        return suspendAuctionApiDataSource.getAuctionStaffList()
    }
}
