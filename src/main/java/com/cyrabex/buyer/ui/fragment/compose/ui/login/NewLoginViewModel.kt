/*
 * Turns login events into state updates and saves the push token through a use case. Each event is
 * handled in its own coroutine on viewModelScope. Title, loading and dialog events produce a
 * modified copy of the current state, the push token event goes to savePushToken, and every other
 * event type is ignored.
 */
package com.cyrabex.buyer.ui.fragment.compose.ui.login

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.ui.event.LoginEffect
import app.ui.event.LoginEvent
import app.ui.event.LoginUiState
import app.ui.event.SavePushTokenEvent
import app.ui.event.SetAppBarTitleEvent
import app.ui.event.SetIsLoadingVisibleEvent
import app.ui.event.ShowDialogEvent
import com.cyrabex.buyer.base.viewodel.BaseComposeViewModel
import com.example.domain.usecase.data_store.push_token.PutDSPushTokenUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Login host view model: app bar title, loading overlay, dialog text and the push token.
 */
@HiltViewModel
class NewLoginViewModel @Inject constructor(
    application: Application,

    private val putDSPushTokenUseCase: PutDSPushTokenUseCase
) : BaseComposeViewModel<LoginEvent, LoginUiState, LoginEffect > (application) {
    override fun setInitialState(): LoginUiState {
        return LoginUiState()

    }

    /**
     * Reached directly or through SavePushTokenEvent; the write runs in its own viewModelScope
     * coroutine, which is cancelled if the view model is cleared.
     */
    fun savePushToken(token:String){
        viewModelScope.launch {
            putDSPushTokenUseCase(token)
        }
    }

    override fun handleEvent(event: LoginEvent) {
        viewModelScope.launch {
            when (event) {
                is SetAppBarTitleEvent -> setState { copy(appBarTitle = event.title, appBarSub = event.sub) }
                is SetIsLoadingVisibleEvent -> setState { copy(isLoadingVisible = event.visible) }
                is ShowDialogEvent -> setState { copy(dialogMsg = event.text) }
                is SavePushTokenEvent -> savePushToken(event.token)
                else -> {}
            }
        }

    }


}
