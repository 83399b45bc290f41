/*
 * Backs the car search tab. It fetches car filter data and recommended car keywords through two
 * injected use cases, and it keeps the chosen maker, model and sub-model. Each fetch turns the
 * shared loading flag on and clears it in both callbacks. Results go into LiveData fields and
 * errors go to onErrorEvent. The click handlers send one-shot keyboard and search events for the
 * view to act on.
 */
package com.cyrabex.buyer.viewmodel.fragment.search.car

import livedata.EventLiveData
import android.util.Log
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.cyrabex.buyer.base.viewodel.BaseViewModel
import com.example.domain.model.car.filter.FilterCarInfoRequest
import com.example.domain.model.car.filter.FilterCarInfoResponse
import com.example.domain.model.recommendation.keyword.GetRecommCategoryCarKeywordsResponse
import com.example.domain.model.recommendation.keyword.GetRecommCategoryKeywordsRequest
import com.example.domain.model.searchfilter.FilterResInfo
import com.example.domain.usecase.search.car.GetCarFilterInfoUseCase
import com.example.domain.usecase.search.car.GetRecommCategoryCarKeywordUseCase
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import callback.SingleCallback
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class SearchCarTabViewModel @Inject constructor(
    private val carFilterInfoUseCase: GetCarFilterInfoUseCase,
    private val recommCategoryCarKeywordUseCase: GetRecommCategoryCarKeywordUseCase
) : BaseViewModel() {
    /**
     * Starts as an empty request object for callers to fill. The fetch methods below take their
     * request as a parameter with the same name, which shadows this field inside them.
     */
    var getRecommCategoryKeywordsRequest = GetRecommCategoryKeywordsRequest()
    var filterCarInfoRequest = FilterCarInfoRequest()

    val hideKeyboardEvent = EventLiveData<View>()
    val searchEvent = EventLiveData<Unit>()
    /**
     * Holds the last successful keyword response. It is set only from onSuccess, so a failed call
     * leaves the previous value in place.
     */
    var getRecommCategoryCarKeywordsResponse = MutableLiveData<GetRecommCategoryCarKeywordsResponse>()
    var filterCarInfoResponse = MutableLiveData<FilterCarInfoResponse>()

    /**
     * Starts with an empty FilterResInfo until setSelectedMaker runs. A StateFlow skips a new
     * value equal to the current one, so setting the same maker twice doesn't notify collectors
     * again.
     */
    private var carMakerState = MutableStateFlow(FilterResInfo())
    /**
     * A read-only view of carMakerState, so only the setters can change the selection.
     */
    var selectedCarMaker: StateFlow<FilterResInfo> = carMakerState.asStateFlow()

    private var carModelState = MutableStateFlow(FilterResInfo())
    var selectedCarModel: StateFlow<FilterResInfo> = carModelState.asStateFlow()

    private var carSubModelState = MutableStateFlow(FilterResInfo())
    var selectedCarSubModel: StateFlow<FilterResInfo> = carSubModelState.asStateFlow()

    fun getCarFilterInfo(filterCarInfoRequest: FilterCarInfoRequest) {
        // The flag is raised before the call and lowered in both onError and onSuccess, so it
        // resets however the request ends.
        isLoading().value = true
        // A debug log of the request serialized to JSON with Gson.
        Log.d("홍길동", "getCarFilterInfo request : "+Gson().toJson(filterCarInfoRequest))

        // The request is registered through addDisposable from BaseViewModel, and its result comes
        // back through the SingleCallback below.
        addDisposable(
            carFilterInfoUseCase.buildUseCaseObservable(
                GetCarFilterInfoUseCase.Params(
                    filterCarInfoRequest
                )
            ), object : SingleCallback<FilterCarInfoResponse>() {
                override fun onError(e: Throwable) {
                    onErrorEvent.value = e
                    isLoading().value = false
                }

                // Logs the response as JSON before storing it for observers.
                override fun onSuccess(result: FilterCarInfoResponse) {

                    Log.d("홍길동", "getCarFilterInfo response : "+Gson().toJson(result))
                    filterCarInfoResponse.value = result
                    isLoading().value = false

                }
            })
    }

    /**
     * Works the same way as getCarFilterInfo, with the recommended-keyword use case and without
     * the logging.
     */
    fun getRecommCategoryCarKeywordList(getRecommCategoryKeywordsRequest: GetRecommCategoryKeywordsRequest) {
        isLoading().value = true

        addDisposable(
            recommCategoryCarKeywordUseCase.buildUseCaseObservable(
                GetRecommCategoryCarKeywordUseCase.Params(
                    getRecommCategoryKeywordsRequest
                )
            ), object : SingleCallback<GetRecommCategoryCarKeywordsResponse>() {
                override fun onError(e: Throwable) {
                    onErrorEvent.value = e
                    isLoading().value = false
                }

                override fun onSuccess(result: GetRecommCategoryCarKeywordsResponse) {
                    getRecommCategoryCarKeywordsResponse.value = result
                    isLoading().value = false
                }
            })

    }

    fun onClickKeyboardHide(view: View) {
        hideKeyboardEvent.value = view
    }

    /**
     * The Unit payload only signals that the button was pressed. It is sent with postValue rather
     * than by direct assignment.
     */
    fun onClickSearchBtn() {
        searchEvent.postValue(Unit)
    }


    fun setCurrentYear(value: Int) {

    }

    /**
     * Each of the three setters replaces only its own selection state and leaves the other two
     * unchanged.
     */
    fun setSelectedMaker(maker: FilterResInfo) {
        carMakerState.value = maker
    }

    fun setSelectedModel(model: FilterResInfo) {
        carModelState.value = model
    }

    fun setSelectedSubModel(subModel: FilterResInfo) {
        carSubModelState.value = subModel
    }
}
