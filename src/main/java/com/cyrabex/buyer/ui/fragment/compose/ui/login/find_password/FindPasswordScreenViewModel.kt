/*
 * Backs the find-password screen by handing events, the find-password request and the country-list
 * request to helpers in app.login.country. Each helper is given this whole view model and runs in
 * a coroutine on viewModelScope. Unlike the find-ID screen, the app id, device country code, OS
 * type, locale and transaction id getters are public here, along with both request use cases and
 * mContext, so those helpers can read them.
 */
package com.cyrabex.buyer.ui.fragment.compose.ui.login.find_password

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.cyrabex.buyer.base.viewodel.BaseComposeViewModel
import com.example.domain.usecase.data_store.GetDSAppIdUseCase
import com.example.domain.usecase.data_store.GetDSDeviceCountryCodeUseCase
import com.example.domain.usecase.data_store.GetDeviceOSTypeUseCase
import com.example.domain.usecase.data_store.locale.GetDSLocaleUseCase
import com.example.domain.usecase.data_store.transaction.GetDSTransactionIdUseCase
import com.example.domain.usecase.find.FindPasswordUseCase
import com.example.domain.usecase.find.GetCountryListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import findpassword.FindPasswordUiEffect
import findpassword.FindPasswordUiEvent
import findpassword.FindPasswordScreenUiState
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.login.country.CountryListCoroutine
import app.login.country.FindPasswordCoroutine
import app.login.country.FindPasswordEventHandler

@HiltViewModel
class FindPasswordScreenViewModel @Inject constructor(
    application: Application,
    val getCountryListUseCase: GetCountryListUseCase,
    private val getDSTransactionIdUseCase: GetDSTransactionIdUseCase,
    private val getDeviceOSTypeUseCase: GetDeviceOSTypeUseCase,
    private val getDSAppIdUseCase: GetDSAppIdUseCase,
    private val getDSLocaleUseCase: GetDSLocaleUseCase,
    private val getDSDeviceCountryCodeUseCase: GetDSDeviceCountryCodeUseCase,
    val findPasswordUseCase: FindPasswordUseCase
) : BaseComposeViewModel<FindPasswordUiEvent, FindPasswordScreenUiState, FindPasswordUiEffect>(application) {
    override fun setInitialState(): FindPasswordScreenUiState {
        return FindPasswordScreenUiState()
    }
    /**
     * Read from getApplication() once, when the view model is built.
     */
    val mContext: Application = getApplication()

    /**
     * Each getter calls its use case again on every call and returns the String it gives; nothing
     * is cached in this view model.
     */
    fun getAppId(): String = getDSAppIdUseCase()

    fun getDeviceCountryCode(): String = getDSDeviceCountryCodeUseCase()

    fun getDeviceOsType(): String = getDeviceOSTypeUseCase()

    fun getLocale(): String = getDSLocaleUseCase()

    fun getTransactionId(): String = getDSTransactionIdUseCase()

    /**
     * The request is built from the screen state by FindPasswordCoroutine.
     */
    fun findPassword() {
        viewModelScope.launch {
            FindPasswordCoroutine(this@FindPasswordScreenViewModel)
        }
    }

    /**
     * The request is built from the screen state by CountryListCoroutine.
     */
    fun getCountryList() {
        viewModelScope.launch {
            CountryListCoroutine(this@FindPasswordScreenViewModel)
        }
    }

    /**
     * Every event, of any kind, goes to FindPasswordEventHandler in a new coroutine. Nothing is
     * filtered here, so any per-event logic lives in that handler.
     */
    override fun handleEvent(event: FindPasswordUiEvent) {
        viewModelScope.launch {
            FindPasswordEventHandler(event, this@FindPasswordScreenViewModel)
        }
    }


}
