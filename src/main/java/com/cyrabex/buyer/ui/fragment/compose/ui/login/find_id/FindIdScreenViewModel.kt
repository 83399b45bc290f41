/*
 * Backs the find-ID screen by handing each event, and each find-ID or country-list request, to a
 * helper in app.login.findid that receives this whole view model. This work runs in coroutines on
 * viewModelScope, so it is cancelled when the view model is cleared. The two request use cases and
 * mContext are public, which lets those helpers reach them, while the device and locale getters
 * are private. maskLetters is a pure helper that hides the start of a string.
 */
package com.cyrabex.buyer.ui.fragment.compose.ui.login.find_id

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.cyrabex.buyer.base.viewodel.BaseComposeViewModel
import com.example.domain.usecase.data_store.GetDSAppIdUseCase
import com.example.domain.usecase.data_store.GetDSDeviceCountryCodeUseCase
import com.example.domain.usecase.data_store.GetDeviceOSTypeUseCase
import com.example.domain.usecase.data_store.locale.GetDSLocaleUseCase
import com.example.domain.usecase.data_store.transaction.GetDSTransactionIdUseCase
import com.example.domain.usecase.find.FindIdUseCase
import com.example.domain.usecase.find.GetCountryListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import findid.FindIdEffect
import findid.FindIdEvent
import findid.FindIdScreenUiState
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.login.findid.CountryListRequestCoroutine
import app.login.findid.FindIdActionHandler
import app.login.findid.FindIdRequestCoroutine

@HiltViewModel
class FindIdScreenViewModel @Inject constructor(
    application: Application,
    val getCountryListUseCase: GetCountryListUseCase,
    val findIdUseCase: FindIdUseCase,
    private val getDSTransactionIdUseCase: GetDSTransactionIdUseCase,
    private val getDeviceOSTypeUseCase: GetDeviceOSTypeUseCase,
    private val getDSAppIdUseCase: GetDSAppIdUseCase,
    private val getDSLocaleUseCase: GetDSLocaleUseCase,
    private val getDSDeviceCountryCodeUseCase: GetDSDeviceCountryCodeUseCase
) : BaseComposeViewModel<FindIdEvent, FindIdScreenUiState, FindIdEffect>(application) {
    override fun setInitialState(): FindIdScreenUiState {
        return FindIdScreenUiState()
    }

    /**
     * Captured once at construction from getApplication(), so it holds the application context,
     * not an activity.
     */
    val mContext: Application = getApplication()

    private fun getAppId(): String = getDSAppIdUseCase()

    private fun getDeviceCountryCode(): String = getDSDeviceCountryCodeUseCase()

    private fun getDeviceOsType(): String = getDeviceOSTypeUseCase()

    private fun getLocale(): String = getDSLocaleUseCase()

    private fun getTransactionId(): String = getDSTransactionIdUseCase()

    /**
     * The request is built from the screen state by FindIdRequestCoroutine.
     */
    fun findId() {
        viewModelScope.launch {
            FindIdRequestCoroutine(this@FindIdScreenViewModel)
        }
    }

    /**
     * The request is built from the screen state by CountryListRequestCoroutine.
     */
    fun getCountryList() {
        viewModelScope.launch {
            CountryListRequestCoroutine(this@FindIdScreenViewModel)
        }
    }

    /**
     * Replaces the first three characters with '*' and keeps the rest. For example, "abcdef" gives
     * "***def", and "ab" gives "**" because the size check stops the loop from writing past the
     * end. Null or "" gives null.
     */
    fun maskLetters(input: String?): String? {
        if (input.isNullOrEmpty()) {
            return null
        }
        val mask = 3
        val maskedChars = input.toCharArray()
        for (i in 0 until mask) {
            if (i < maskedChars.size) {
                maskedChars[i] = '*'
            }
        }

        return String(maskedChars)
    }

    override fun handleEvent(event: FindIdEvent) {
        viewModelScope.launch {
            FindIdActionHandler(event, this@FindIdScreenViewModel)
        }

    }

}
