/*
 * Plain-ViewModel counterpart of the Compose base, with no Application argument. It has a Compose
 * State updated by reducers, a shared flow of events collected in init and passed to handleEvent,
 * and a rendezvous channel for effects; subclasses supply setInitialState and handleEvent.
 */
package com.cyrabex.buyer.base.viewodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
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

abstract class BaseMVIViewModel<Event : UiEvent, State : UiState, Effect : UiEffect> :
    ViewModel() {
    private val initialState: Lazy<State> = lazy { setInitialState() }
    /**
     * The initial state is built here, inside the base constructor, so setInitialState runs before
     * any subclass field initializer.
     */
    private val mutableUiState: MutableState<State> = mutableStateOf(initialState.value)
    val uiState: androidx.compose.runtime.State<State> = mutableUiState

    // Event Functions
    private val mutableEvents = MutableSharedFlow<Event>()
    val event = mutableEvents.asSharedFlow()

    abstract fun setInitialState(): State

    init {
        viewModelScope.launch {
            event.collect { handleEvent(it) }
        }
    }

    abstract fun handleEvent(event: Event)

    /**
     * The reducer receives the current value and its result replaces it. For example, a data-class
     * state with page 2 and the reducer { copy(page = page + 1) } ends with page 3.
     */
    fun setState(reducer: State.() -> State) {
        val newState = uiState.value.reducer()
        mutableUiState.value = newState
    }

    /**
     * Returns at once. The launched emit suspends until the init collector takes the event,
     * because the shared flow has no replay and no buffer.
     */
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
