/*
 * Collects shipping schedule lists from a flow and posts each one, null included, to the view
 * model's type-size response.
 */
package com.cyrabex.buyer.viewmodel.fragment.itemdetail

import android.util.Log
import com.example.domain.model.booking.BookingShippingSchedulesResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ShippingSchedulesCollector(
    private val viewModel: ItemDetailViewModel,
) : FlowCollector<List<BookingShippingSchedulesResponse>?> {
    override suspend fun emit(value: List<BookingShippingSchedulesResponse>?) {
        Log.d("hsh", "getShippingSchedulesList collect :$value")
        // postValue lets emit run on any thread, and observers get the value later on the main
        // thread; several fast posts may deliver only the last.
        viewModel.getTypeSizeListResponse.postValue(value)
    }
}
