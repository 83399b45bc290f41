/*
 * Flow collector that logs each best-matches response as JSON and posts it to the view model's
 * getBestMatchesListResponse.
 */
package com.cyrabex.buyer.viewmodel.fragment.home

import android.util.Log
import com.example.domain.model.bestmatches.BestMatchesListResponse
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector

class HomeViewModelBestMatchesCollector(
    private val viewModel: HomeViewModel
) : FlowCollector<BestMatchesListResponse> {
    override suspend fun emit(response: BestMatchesListResponse) {
        Log.d("hsh","getBestMatchesList Response : ${Gson().toJson(response)}")
        // postValue delivers on the main thread, so emit may run on any dispatcher.
        viewModel.getBestMatchesListResponse.postValue(response)
    }
}
