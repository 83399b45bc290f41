/*
 * Receives each import regulation value from a flow, logs it, and stores it on the view model,
 * replacing the previous value.
 */
package com.cyrabex.buyer.viewmodel.fragment.itemdetail

import android.util.Log
import com.example.domain.model.itemdetail.GetImportRegulationInfo
import kotlinx.coroutines.flow.FlowCollector

internal class ImportRegulationCollector(
    private val viewModel: ItemDetailViewModel,
) : FlowCollector<GetImportRegulationInfo> {
    override suspend fun emit(value: GetImportRegulationInfo) {
        Log.d("hsh", "getImportRegulation collect :$value")
        viewModel.importRegulationInfo.value = value
    }
}
