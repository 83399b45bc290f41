/*
 * Flow collector that logs each best-seller payload as JSON and adds its bestSellers to the view
 * model's bestSellerItems.
 */
package com.cyrabex.buyer.viewmodel.fragment.home

import android.util.Log
import com.example.domain.model.best.NewBestSellerData
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector

class HomeViewModelBestSellerCollector(
    private val viewModel: HomeViewModel
) : FlowCollector<NewBestSellerData> {
    override suspend fun emit(data: NewBestSellerData) {
        Log.d("hsh", "getBestSellerItems collect : ${Gson().toJson(data)}")
        // This appends rather than replaces, so each emission adds to the items already held.
        viewModel.bestSellerItems.addAll(data.bestSellers)
    }

}
