/*
 * Handles the reply to the location filter request sent by
 * SearchFilterCarViewModel.getFilterLocationInfo, choosing its action from the mode string given
 * at construction. The "check", "search" and "save" modes first clear the selected location if the
 * reply no longer lists its code, then fire the search or save event or publish the reply. The
 * "init" and "request" modes always clear the location and publish the reply tagged "init" or
 * "update". Both the success and error paths turn the view model's loading flag off.
 */
package com.cyrabex.buyer.viewmodel.fragment.search.car.filter

import android.util.Log

import callback.SingleCallback

import com.example.domain.model.searchfilter.FilterLocationInfoResponse
import com.google.gson.Gson

class LocationInfoCallback(private val mode: String, private val model: SearchFilterCarViewModel) : SingleCallback<FilterLocationInfoResponse>() {
    override fun onError(e: Throwable) {
        Log.e("Hong Gildong", "getFilterLocationInfo Response Error : $e")
        // Errors reach the screen only through onErrorEvent; the selected location is left as it
        // was.
        model.onErrorEvent.value = e
        model.isLoading().value = false
    }

    override fun onSuccess(t: FilterLocationInfoResponse) {
        Log.d("Hong Gildong", "getFilterLocationInfo Response : ${Gson().toJson(t)}")

        // A mode not listed here publishes nothing, but loading is still switched off below.
        when (mode) {
            "check" -> checkSelectedLocation(model, t, mode)
            "search" -> checkSelectedLocation(model, t, mode)
            "save" -> checkSelectedLocation(model, t, mode)

            "init" -> {
                model.resetLocationInfo()
                t.mode = "init"
                model.filterLocationInfoResponse.value = t
            }

            "request" -> {
                model.resetLocationInfo()
                // "request" is published as "update", so observers can tell a refresh apart from
                // the first load.
                t.mode = "update"
                model.filterLocationInfoResponse.value = t
            }
        }

        model.isLoading().value = false
    }

    // Clears the selected location when the response no longer contains it
    private fun checkSelectedLocation(model: SearchFilterCarViewModel, t: FilterLocationInfoResponse, mode: String) {
        // A null or empty location list always clears the selection.
        if (t.location.isNullOrEmpty() || t.location!!.none { it.code == model.currentSearchFilterCarData.selectedLocation?.code }) {
            model.resetLocationInfo()
        }

        when (mode) {
            "search" -> model.searchEvent.postValue(Unit)
            "save" -> model.saveEvent.postValue(Unit)
            "check" -> {
                // Only "check" republishes the reply; "search" and "save" just continue the
                // pending action.
                t.mode = mode
                model.filterLocationInfoResponse.value = t
            }
        }
    }
}
