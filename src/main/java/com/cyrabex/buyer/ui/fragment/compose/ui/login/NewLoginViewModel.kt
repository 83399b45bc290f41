package com.cyrabex.buyer.ui.fragment.compose.ui.login

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.ui.event.LoginEffect
import app.ui.event.LoginEvent
import app.ui.event.LoginUiState
import com.cyrabex.buyer.base.viewodel.BaseComposeViewModel
import com.example.domain.usecase.data_store.push_token.PutDSPushTokenUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Login view model; it stores the push token and has no event handling yet.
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
     * Saving runs in viewModelScope, so the write is cancelled if the view model is cleared before
     * it finishes.
     */
    fun savePushToken(token:String){
        viewModelScope.launch {
            putDSPushTokenUseCase(token)
        }
    }

    /**
     * All login events fall to the empty else branch and are ignored.
     */
    override fun handleEvent(event: LoginEvent) {
        viewModelScope.launch {
            when (event) {
                else -> {}
            }
        }

    }


}
