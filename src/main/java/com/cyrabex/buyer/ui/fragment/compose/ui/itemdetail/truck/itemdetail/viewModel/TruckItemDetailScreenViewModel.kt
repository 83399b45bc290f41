/*
 * Holds the UI state for the truck item detail screen and accepts its events, though each event
 * leaves that state as it is.
 */
package com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.truck.itemdetail.viewModel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.cyrabex.buyer.base.viewodel.BaseComposeViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import com.cyrabex.buyer.base.UiEffect
import javax.inject.Inject
import kotlinx.coroutines.launch
import truck.detail.state.TruckItemDetailScreenEvent
import truck.detail.state.TruckItemDetailScreenUiState

@HiltViewModel
class TruckItemDetailScreenViewModel @Inject constructor(
    application: Application
) : BaseComposeViewModel<TruckItemDetailScreenEvent, TruckItemDetailScreenUiState, UiEffect>(application) {
    override fun setInitialState(): TruckItemDetailScreenUiState {
        return TruckItemDetailScreenUiState()
    }

    override fun handleEvent(event: TruckItemDetailScreenEvent) {
        viewModelScope.launch {
            // The only branch is else, so every event passes the current state back unchanged
            // through setState.
            when (event) {
                else -> setState { this }
            }
        }
    }

}
