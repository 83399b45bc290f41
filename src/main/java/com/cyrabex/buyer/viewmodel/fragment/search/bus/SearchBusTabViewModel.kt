/*
 * Fetches bus filter info and recommended category bus keywords through RxJava single use cases
 * for the bus tab of search, and turns button taps into one-shot events for the view. Each fetch
 * sets the inherited isLoading flag to true and registers the subscription with addDisposable. On
 * success it publishes the result to its own MutableLiveData. On error it forwards the throwable
 * to the shared onErrorEvent. Both outcomes clear isLoading, so the loading state ends whichever
 * way the call finishes.
 */
package com.cyrabex.buyer.viewmodel.fragment.search.bus

import livedata.EventLiveData

import android.view.View

import androidx.lifecycle.MutableLiveData

import com.cyrabex.buyer.base.viewodel.BaseViewModel
import com.example.domain.model.bus.filter.FilterBusInfoRequest
import com.example.domain.model.bus.filter.FilterBusInfoResponse
import com.example.domain.model.recommendation.keyword.GetRecommCategoryBusKeywordsResponse
import com.example.domain.model.recommendation.keyword.GetRecommCategoryKeywordsRequest
import com.example.domain.usecase.search.bus.GetBusFilterInfoUseCase
import com.example.domain.usecase.search.bus.GetRecommCategoryBusKeywordUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import rx.BaseSingleObserver

import javax.inject.Inject

@HiltViewModel
class SearchBusTabViewModel @Inject constructor(
    private val getBusFilterInfoUseCase: GetBusFilterInfoUseCase,
    private val getRecommCategoryBusKeywordUseCase: GetRecommCategoryBusKeywordUseCase,
) : BaseViewModel() {

    /**
     * Request holders the view can fill in before a fetch; the fetch methods take a request
     * parameter of the same name, so they use the argument and not these properties.
     */
    var getRecommCategoryKeywordsRequest = GetRecommCategoryKeywordsRequest()
    var filterBusInfoRequest = FilterBusInfoRequest()
    val hideKeyboardEvent = EventLiveData<View>()
    val searchEvent = EventLiveData<Unit>()

    //데이터 교환
    var getRecommCategoryBusKeywordsResponse = MutableLiveData<GetRecommCategoryBusKeywordsResponse>()
    /**
     * Receives filter info only on a successful getBusFilterInfo call and keeps the last result.
     */
    var filterBusInfoResponse = MutableLiveData<FilterBusInfoResponse>()

    /**
     * Starts at 0 until assigned.
     */
    var currentYear = 0

    fun getBusFilterInfo(filterBusInfoRequest: FilterBusInfoRequest) {
        // Set before subscribing, and both callbacks reset it, so a failed request never leaves
        // the loading state stuck on.
        isLoading.value = true
        addDisposable(
            getBusFilterInfoUseCase.buildUseCaseObservable(GetBusFilterInfoUseCase.Params(filterBusInfoRequest)),
            object : BaseSingleObserver<FilterBusInfoResponse>() {
                override fun onSuccess(result: FilterBusInfoResponse) {
                    filterBusInfoResponse.value = result
                    isLoading.value = false

                }

                override fun onError(e: Throwable) {
                    // Failures from this and the keyword request go to the same onErrorEvent from
                    // BaseViewModel, so observers can't tell which call failed.
                    onErrorEvent.value = e
                    isLoading.value = false
                }
            })
    }

    fun getRecommCategoryBusKeywordList(getRecommCategoryKeywordsRequest: GetRecommCategoryKeywordsRequest) {
        // isLoading is shared with getBusFilterInfo, so when both requests run at once the first
        // to finish sets it to false while the other is still pending.
        isLoading.value = true
        addDisposable(
            getRecommCategoryBusKeywordUseCase.buildUseCaseObservable(
                GetRecommCategoryBusKeywordUseCase.Params(
                    getRecommCategoryKeywordsRequest
                )
            ), object : BaseSingleObserver<GetRecommCategoryBusKeywordsResponse>() {
                override fun onSuccess(result: GetRecommCategoryBusKeywordsResponse) {
                    getRecommCategoryBusKeywordsResponse.value = result
                    isLoading.value = false
                }

                override fun onError(e: Throwable) {
                    onErrorEvent.value = e
                    isLoading.value = false
                }
            })
    }

    fun onClickKeyboardHide(view: View) {
        // Emits the tapped view as a one-shot event; the observer hides the keyboard.
        hideKeyboardEvent.setValue(view)
    }

    fun onClickSearchBtn() {
        // Emits Unit only as a trigger; the observer reads the search input itself.
        searchEvent.postValue(Unit)
    }
}
