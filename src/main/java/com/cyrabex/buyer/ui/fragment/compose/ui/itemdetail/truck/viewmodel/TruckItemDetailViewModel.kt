/*
 * Provides the truck item detail view model, whose state starts at the defaults of
 * TruckItemDetailUiState and whose event handler has no branches.
 */
package com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.truck.viewmodel

import android.app.Application
import com.cyrabex.buyer.base.viewodel.BaseComposeViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import com.cyrabex.buyer.base.UiEffect
import javax.inject.Inject
import truck.detail.TruckItemDetailEvent
import truck.detail.TruckItemDetailUiState

@HiltViewModel
class TruckItemDetailViewModel @Inject constructor(
    application : Application
) : BaseComposeViewModel<TruckItemDetailEvent, TruckItemDetailUiState, UiEffect>(application) {
    /**
     * Starts from a freshly constructed state with every field at its declared default.
     */
    override fun setInitialState(): TruckItemDetailUiState {
        return TruckItemDetailUiState()
    }

    override fun handleEvent(event: TruckItemDetailEvent) {
        // The event type has no cases, so reaching this throws NoWhenBranchMatchedException.
        when(event){
        }
    }


}
