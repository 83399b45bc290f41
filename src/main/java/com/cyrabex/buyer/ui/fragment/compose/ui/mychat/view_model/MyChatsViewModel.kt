/*
 * Handles the chat list screen's navigation events. Back presses and screen moves become one-shot
 * effects, and MyChatsUiState stays at its initial value.
 */
package com.cyrabex.buyer.ui.fragment.compose.ui.mychat.view_model

import app.chat.BaseEffect
import app.chat.BaseEvent
import app.chat.MoveScreen
import app.chat.MyChatsUiState
import app.chat.MoveScreenEffect
import app.chat.OnBackPressedEffect
import app.chat.OnBackPressedEvent
import com.cyrabex.buyer.base.viewodel.BaseMVIViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MyChatsViewModel @Inject constructor() : BaseMVIViewModel<BaseEvent, MyChatsUiState, BaseEffect>(){

    override fun handleEvent(event: BaseEvent) {
        // Any other BaseEvent is ignored, so no event changes state here.
        when(event){
            is OnBackPressedEvent ->{ setEffect { OnBackPressedEffect }}
            is MoveScreen -> { setEffect { MoveScreenEffect(event.screen, event.param) }}
            else -> Unit
        }
    }
    override fun setInitialState(): MyChatsUiState {
        return MyChatsUiState()
    }
}
