/*
 * Collects top-views responses from a flow, logs each one as JSON under a debug tag and passes it
 * on to the home view model.
 */
package com.cyrabex.buyer.viewmodel.fragment.home

import android.util.Log
import com.example.domain.model.topviews.TopViewsListResponse
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector

class TopViewsListCollector(private val homeViewModel: HomeViewModel) :
    FlowCollector<TopViewsListResponse> {
    override suspend fun emit(topViewsListResponse: TopViewsListResponse) {
        Log.d("hsh", "getTopViewsList Response : " + Gson().toJson(topViewsListResponse))
        // Posting rather than setting the value lets emit run off the main thread.
        homeViewModel.getTopViewsListResponse.postValue(topViewsListResponse)
    }
}
