/*
 * Hilt view model behind a truck search tab. It fetches recommended category keywords and truck
 * sub-filter data through two injected use cases and publishes each result in its own
 * MutableLiveData. Both calls follow the same pattern: raise the shared loading flag, hand the use
 * case's Single and a BaseSingleObserver to addDisposable, then on success store the response or
 * on failure push the Throwable to the base error event, clearing loading in either case. Two
 * click handlers turn view actions into one-shot events for the fragment to observe.
 */
package com.cyrabex.buyer.viewmodel.fragment.search.truck

import livedata.EventLiveData

import android.util.Log
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.cyrabex.buyer.base.viewodel.BaseViewModel
import com.example.domain.model.recommendation.keyword.GetRecommCategoryKeywordsRequest
import com.example.domain.model.recommendation.keyword.GetRecommCategoryTruckKeywordsResponse
import com.example.domain.model.truck.filter.sub.SubFilterTruckInfoRequest
import com.example.domain.model.truck.filter.sub.SubFilterTruckInfoResponse
import com.example.domain.usecase.search.truck.GetRecommCategoryTruckKeywordUseCase
import com.example.domain.usecase.search.truck.GetTruckSubFilterInfoUseCase
import com.google.gson.Gson

import dagger.hilt.android.lifecycle.HiltViewModel

import observer.BaseSingleObserver

import javax.inject.Inject

@HiltViewModel
class CalnoToTabViewModel @Inject constructor(
    private val getTruckSubFilterInfoUseCase: GetTruckSubFilterInfoUseCase,
    private val getRecommCategoryTruckKeywordUseCase: GetRecommCategoryTruckKeywordUseCase
) : BaseViewModel() {

    /**
     * Mutable request holders that screens can fill in; the fetch methods below take their request
     * as an argument, so changing these fields alone sends nothing.
     */
    var getRecommCategoryKeywordsRequest: GetRecommCategoryKeywordsRequest = GetRecommCategoryKeywordsRequest()
    var subFilterTruckInfoRequest: SubFilterTruckInfoRequest = SubFilterTruckInfoRequest()

    val hideKeyboardEvent: EventLiveData<View> = EventLiveData()
    val searchEvent: EventLiveData<Unit> = EventLiveData()
    /**
     * Each successful fetch overwrites the previous value, so observers only ever see the latest
     * response.
     */
    var getRecommCategoryTruckKeywordsResponse: MutableLiveData<GetRecommCategoryTruckKeywordsResponse> = MutableLiveData()
    var subFilterTruckInfoResponse: MutableLiveData<SubFilterTruckInfoResponse> = MutableLiveData()

    var currentYear = 2023


    /**
     * The argument, not the same-named property, is what gets sent to the use case.
     */
    fun getRecommCategoryTruckKeywordList(
        getRecommCategoryKeywordsRequest: GetRecommCategoryKeywordsRequest
    ){
        // Set before subscribing so the loading state is on for the whole request; both observer
        // branches turn it off again.
        isLoading().value = true
        addDisposable(
            getRecommCategoryTruckKeywordUseCase.buildUseCaseObservable(GetRecommCategoryTruckKeywordUseCase.Params(getRecommCategoryKeywordsRequest)),
            object : BaseSingleObserver<GetRecommCategoryTruckKeywordsResponse>(){
                override fun onSuccess(t: GetRecommCategoryTruckKeywordsResponse) {
                    getRecommCategoryTruckKeywordsResponse.value = t
                    isLoading().value = false
                }

                override fun onError(e: Throwable) {
                    getOnErrorEvent().value = e
                    isLoading().value = false
                }
            }
        )
    }

    /**
     * Same flow as the keyword fetch, with the request and the response also serialised to JSON
     * with Gson and written to the debug log.
     */
    fun getTruckSubFilterInfo(
        subFilterTruckInfoRequest: SubFilterTruckInfoRequest
    ){
        isLoading().value = true
        Log.d("홍길동","getTruckSubFilterInfo request : " + Gson().toJson(subFilterTruckInfoRequest))
        addDisposable(
            getTruckSubFilterInfoUseCase.buildUseCaseObservable(GetTruckSubFilterInfoUseCase.Params(subFilterTruckInfoRequest)),
            object : BaseSingleObserver<SubFilterTruckInfoResponse>(){
                override fun onSuccess(t: SubFilterTruckInfoResponse) {
                    Log.d("홍길동","getTruckSubFilterInfo response : " + Gson().toJson(t))
                    subFilterTruckInfoResponse.value = t
                    isLoading().value = false
                }

                override fun onError(e: Throwable) {
                    getOnErrorEvent().value = e
                    isLoading().value = false
                }
            }
        )
    }

    /**
     * Hands the tapped view to observers, which can use it to find the window whose soft keyboard
     * should be hidden.
     */
    fun onClickKeyboardHide(view: View){hideKeyboardEvent.value = view}

    /**
     * postValue, unlike setting value, may be called off the main thread and is delivered on it
     * later.
     */
    fun onClickSearchBtn() {searchEvent.postValue(Unit)}
}
