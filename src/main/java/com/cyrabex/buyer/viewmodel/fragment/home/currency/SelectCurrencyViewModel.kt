/*
 * Keeps the currency choice for a home screen: setSelectedCurrencyInfo either loads the stored
 * currency or stores a new one, and publishes it through a read-only state flow. Save-button taps
 * are relayed as a shared-flow event, and saveIsAppFirst clears the first-launch flag before
 * sending the next-step event. Every emission runs in viewModelScope, so pending work is cancelled
 * when the view model is cleared.
 */
package com.cyrabex.buyer.viewmodel.fragment.home.currency

import app.notify.SharedEventFlow
import androidx.lifecycle.viewModelScope
import com.cyrabex.buyer.base.viewodel.BaseViewModel
import com.example.domain.usecase.data_store.currency.GetDSCurrencyUseCase
import com.example.domain.usecase.data_store.currency.PutDSCurrencyUseCase
import com.example.domain.usecase.data_store.splash.GetDSIsAppFirstUseCase
import com.example.domain.usecase.data_store.splash.SaveDSIsAppFirstUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SelectCurrencyViewModel @Inject constructor(
    getDSCurrencyUseCase: GetDSCurrencyUseCase,
    getIsAppFirstUseCase: GetDSIsAppFirstUseCase,
    saveDSIsAppFirstUseCase: SaveDSIsAppFirstUseCase,
    putDSCurrencyUseCase: PutDSCurrencyUseCase
): BaseViewModel() {
    private val getCurrencyUseCase = getDSCurrencyUseCase
    private val getAppFirstUseCase = getIsAppFirstUseCase
    private val saveAppFirstUseCase = saveDSIsAppFirstUseCase
    private val putCurrencyUseCase = putDSCurrencyUseCase

    /**
     * Collectors see the initial value until the coroutine in setSelectedCurrencyInfo has run.
     */
    private val currencyState = MutableStateFlow("")
    private val currencyFlow = currencyState.asStateFlow()

    /**
     * This has no replay and no buffer, so a tap emitted while nothing collects is dropped. Emit
     * suspends until collectors take it, which is why onClickSaveBtn launches a coroutine.
     */
    private val clickSaveEventState = MutableSharedFlow<Unit>()
    private val clickSaveEventFlow = clickSaveEventState.asSharedFlow()

    private val isFirstState = MutableStateFlow(false)
    private val isFirstFlow = isFirstState.asStateFlow()

    private val eventSource = SharedEventFlow<Unit>()
    private val nextEventFlow = eventSource.flow

    fun getIsAppFirst(): Boolean = getAppFirstUseCase.invoke()

    fun onClickSaveBtn() {
        viewModelScope.launch {
            clickSaveEventState.emit(Unit)
        }
    }

    /**
     * The next-step event is emitted only after the save call returns, so a collector reacting to
     * it sees the flag already written as false.
     */
    fun saveIsAppFirst() {
        viewModelScope.launch {
            saveAppFirstUseCase.invoke(false)
            eventSource.emit(Unit)
        }
    }

    fun getOnClickSaveEvent() = clickSaveEventFlow

    fun setIsFirst(isFirst: Boolean) {
        isFirstState.value = isFirst
    }

    fun isFirst() = isFirstFlow

    fun setSelectedCurrencyInfo(currency: String? = null) {
        viewModelScope.launch {
            // Without a currency the stored one is loaded, otherwise the given one is stored
            if (currency == null) {
                currencyState.value = getCurrencyUseCase.invoke()
            } else {
                putCurrencyUseCase.invoke(currency)
                // The state changes only after the put call returns, so observers never see a
                // currency that has not been handed to the store.
                currencyState.value = currency
            }
        }
    }

    fun getSelectedCurrency() = currencyFlow

    fun getNextEvent() = nextEventFlow
}
