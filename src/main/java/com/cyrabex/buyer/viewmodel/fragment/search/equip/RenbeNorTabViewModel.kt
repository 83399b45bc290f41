/*
 * Backs an equipment search tab. It loads equipment sub-filter data through one injected use case
 * into subFilterEquipInfoResponse, and it uses the shared loading flag and onErrorEvent. It also
 * sends one-shot keyboard-hide and search events for the view to observe.
 */
package com.cyrabex.buyer.viewmodel.fragment.search.equip

import livedata.EventLiveData
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.cyrabex.buyer.base.viewodel.BaseViewModel
import com.example.domain.model.equip.filter.sub.SubFilterEquipInfoRequest
import com.example.domain.model.equip.filter.sub.SubFilterEquipInfoResponse
import com.example.domain.model.recommendation.keyword.GetRecommCategoryEquipKeywordsResponse
import com.example.domain.model.recommendation.keyword.GetRecommCategoryKeywordsRequest
import com.example.domain.usecase.search.equip.GetEquipSubFilterInfoUseCase
import com.example.domain.usecase.search.equip.GetRecommCategoryEquipKeywordUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import callback.SingleCallback
import javax.inject.Inject

@HiltViewModel
class RenbeNorTabViewModel @Inject constructor(
    private val equipSubFilterInfoUseCase: GetEquipSubFilterInfoUseCase,
    getRecommCategoryEquipKeywordUseCase: GetRecommCategoryEquipKeywordUseCase,
) : BaseViewModel() {

    /**
     * An empty request for callers to fill. getEquipSubFilterInfo takes its request as a
     * parameter, which shadows this field.
     */
    var subFilterEquipInfoRequest = SubFilterEquipInfoRequest()
    var recommCategoryKeywordsRequest = GetRecommCategoryKeywordsRequest()

    val hideKeyboardEvent = EventLiveData<View>()
    val searchEvent = EventLiveData<Unit>()
    var getRecommCategoryEquipKeywordsResponse = MutableLiveData<GetRecommCategoryEquipKeywordsResponse>()
    var subFilterEquipInfoResponse = MutableLiveData<SubFilterEquipInfoResponse>()
    /**
     * Starts at 0 until something assigns it.
     */
    var currentYear: Int = 0


    fun getEquipSubFilterInfo(subFilterEquipInfoRequest: SubFilterEquipInfoRequest) {
        // The flag is raised before the request and cleared in both callbacks, whichever way the
        // call ends.
        isLoading().value = true

        addDisposable(
            equipSubFilterInfoUseCase.buildUseCaseObservable(
                GetEquipSubFilterInfoUseCase.Params(
                    subFilterEquipInfoRequest
                )
            ), object : SingleCallback<SubFilterEquipInfoResponse>() {
                override fun onError(e: Throwable) {
                    onErrorEvent.value = e
                    isLoading().value = false
                }

                // Only success replaces the stored response, so after an error the previous data
                // stays.
                override fun onSuccess(result: SubFilterEquipInfoResponse) {
                    subFilterEquipInfoResponse.value = result
                    isLoading().value = false
                }
            })

    }

    /**
     * Passes the tapped view to observers so they can hide the keyboard for it.
     */
    fun onClickKeyboardHide(view: View) {
        hideKeyboardEvent.value = view
    }

    fun onClickSearchBtn() {
        searchEvent.postValue(Unit)
    }

}
