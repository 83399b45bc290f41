/*
 * Base for Compose screens that need the Application. setEvent feeds a shared flow that is
 * collected in init, and the collector calls handleEvent, which can then call setState to swap the
 * Compose State or setEffect to send one-off effects through a channel.
 */
package com.cyrabex.buyer.base.viewodel

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.cyrabex.buyer.base.UiEffect
import com.cyrabex.buyer.base.UiEvent
import com.cyrabex.buyer.base.UiState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

abstract class BaseComposeViewModel<Event : UiEvent, State : UiState, Effect : UiEffect>(application: Application) :
    AndroidViewModel(application) {

    private val initialState: Lazy<State> = lazy { setInitialState() }
    /**
     * Reading the lazy here calls setInitialState during the base constructor, before any subclass
     * property is set, so it must not depend on those properties.
     */
    private val mutableUiState: MutableState<State> = mutableStateOf(initialState.value)
    val uiState: androidx.compose.runtime.State<State> = mutableUiState

    // Event Functions
    private val mutableEvents = MutableSharedFlow<Event>()
    val event = mutableEvents.asSharedFlow()

    abstract fun setInitialState(): State

    /**
     * This block comes after event is declared, so the collector sees an initialized flow. Events
     * are handled one at a time, in the order they were emitted.
     */
    init {
        viewModelScope.launch {
            event.collect { handleEvent(it) }
        }
    }

    abstract fun handleEvent(event: Event)

    fun setState(reducer: State.() -> State) {
        val newState = uiState.value.reducer()
        mutableUiState.value = newState
    }

    fun setEvent(event: Event) {
        viewModelScope.launch {
            mutableEvents.emit(event)
        }
    }


    // Effect Functions
    private val effectChannel = Channel<Effect>()
    val effects = effectChannel.receiveAsFlow()

    fun setEffect(builder: () -> Effect) {
        val effectValue = builder()
        effectValue?.let {
            viewModelScope.launch {
                effectChannel.send(it)
            }
        }
    }

    private val mutableLoading = MutableStateFlow(true)
    val loading = mutableLoading.asStateFlow()
}
