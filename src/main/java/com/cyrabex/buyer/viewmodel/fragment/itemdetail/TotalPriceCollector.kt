/*
 * Collects quotation calculator responses from a flow and stores only their data part in the view
 * model's quotation data source.
 */
package com.cyrabex.buyer.viewmodel.fragment.itemdetail

import android.util.Log
import com.example.domain.model.booking.QuotationCalculatorResponse
import kotlinx.coroutines.flow.FlowCollector

internal class TotalPriceCollector(
    private val viewModel: ItemDetailViewModel,
) : FlowCollector<QuotationCalculatorResponse> {
    override suspend fun emit(value: QuotationCalculatorResponse) {
        Log.d("hsh", "getTotalPrice collect :$value")
        // The wrapper response is dropped here, so observers see only its data field.
        viewModel.quotationCalculatorDataSource.value = value.data
    }
}
