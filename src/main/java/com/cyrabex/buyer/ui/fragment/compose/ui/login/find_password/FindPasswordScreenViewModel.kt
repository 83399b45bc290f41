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

@HiltViewModel
class FindPasswordScreenViewModel @Inject constructor(
    application: Application,
    private val getCountryListUseCase: GetCountryListUseCase,
    private val getDSTransactionIdUseCase: GetDSTransactionIdUseCase,
    private val getDeviceOSTypeUseCase: GetDeviceOSTypeUseCase,
    private val getDSAppIdUseCase: GetDSAppIdUseCase,
    private val getDSLocaleUseCase: GetDSLocaleUseCase,
    private val getDSDeviceCountryCodeUseCase: GetDSDeviceCountryCodeUseCase,
    private val findPasswordUseCase: FindPasswordUseCase
) : BaseComposeViewModel<FindPasswordUiEvent, FindPasswordScreenUiState, FindPasswordUiEffect>(application) {
    override fun setInitialState(): FindPasswordScreenUiState {
        return FindPasswordScreenUiState()
    }
    /**
     * Exposes the Application instance supplied to the base view model.
     */
    val mContext: Application = getApplication()

    private fun getAppId(): String = getDSAppIdUseCase()

    private fun getDeviceCountryCode(): String = getDSDeviceCountryCodeUseCase()

    private fun getDeviceOsType(): String = getDeviceOSTypeUseCase()

    private fun getLocale(): String = getDSLocaleUseCase()

    private fun getTransactionId(): String = getDSTransactionIdUseCase()

    /**
     * Reads transaction id, OS type, app id, locale and device country code at call time and
     * passes them in that order.
     */
    fun findPassword() {
        viewModelScope.launch {
            // The result of the password lookup is not stored or emitted as state.
            findPasswordUseCase(getTransactionId(), getDeviceOsType(), getAppId(), getLocale(), getDeviceCountryCode())
        }
    }

    /**
     * Uses the same argument order as findPassword; the country list result is discarded.
     */
    fun getCountryList() {
        viewModelScope.launch {
            getCountryListUseCase(getTransactionId(), getDeviceOsType(), getAppId(), getLocale(), getDeviceCountryCode())
        }
    }

    /**
     * Every event reaches the empty else branch and has no effect.
     */
    override fun handleEvent(event: FindPasswordUiEvent) {
        viewModelScope.launch {
            when (event) {
                else -> {}
            }
        }
    }


}
