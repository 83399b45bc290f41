/*
 * Drives the splash screen. It fetches the server's app version into LiveData and compares dotted
 * version strings. It records that the first launch is over and then signals the access-rights
 * popup. It also exposes stored locale, currency, first-launch and access-agreement flags. Those
 * flags are read through the data-store use cases on each call, not held here.
 */
package com.cyrabex.buyer.viewmodel.activity

import app.notify.SharedEventFlow

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.cyrabex.buyer.base.viewodel.BaseViewModel
import com.example.domain.model.app.version.GetAppVersionResponse
import com.example.domain.usecase.app.GetAppVersionUseCase
import com.example.domain.usecase.data_store.GetDSIsSelectedCurrencyUseCase
import com.example.domain.usecase.data_store.locale.GetDSIsSelectedLocaleUseCase
import com.example.domain.usecase.data_store.locale.GetDSLocaleUseCase
import com.example.domain.usecase.data_store.splash.GetDSIsAccessAgreeUseCase
import com.example.domain.usecase.data_store.splash.GetDSIsAppFirstUseCase
import com.example.domain.usecase.data_store.splash.SaveDSIsAppFirstUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val getAppVersionUseCase: GetAppVersionUseCase,
    private val getDSLocaleUseCase: GetDSLocaleUseCase,
    private val getIsAppFirstUseCase: GetDSIsAppFirstUseCase,
    private val saveIsAppFirstUseCase: SaveDSIsAppFirstUseCase,
    private val getDSIsAccessAgreeUseCase: GetDSIsAccessAgreeUseCase,
    private val getDSIsSelectedCurrencyUseCase: GetDSIsSelectedCurrencyUseCase,
    private val getDSIsSelectedLocaleUseCase: GetDSIsSelectedLocaleUseCase
) : BaseViewModel() {
    private val nextAccessRightsPopupSource = SharedEventFlow<Unit>()
    val nextAccessRightsPopupEvent: MutableSharedFlow<Unit> = nextAccessRightsPopupSource.flow

    /**
     * Set to each fetched response, or to null when the third use-case argument runs.
     */
    val getAppVersionResponse = MutableLiveData<GetAppVersionResponse?>()

    fun getAppVersion(deviceType: String) {
        viewModelScope.launch {
            // Failure posts null through postValue, while successes set value directly on the
            // viewModelScope main dispatcher.
            getAppVersionUseCase(deviceType, {}, { getAppVersionResponse.postValue(null) })
                .collect { getAppVersionResponse.value = it }
        }
    }

    fun saveIsAppFirst() {
        viewModelScope.launch {
            // The popup event is emitted only after the save call returns, so the first-launch
            // flag is already saved as false.
            saveIsAppFirstUseCase(false)
            nextAccessRightsPopupSource.emit(Unit)
        }
    }

    /**
     * Re-read on every access, as is isSelectedLocale below.
     */
    val locale get() = getDSLocaleUseCase()

    fun getIsSaveCurrency() = getDSIsSelectedCurrencyUseCase()

    val isSelectedLocale get() = getDSIsSelectedLocaleUseCase()

    fun getIsAppFirst() = getIsAppFirstUseCase()

    fun getIsAccessAgree() = getDSIsAccessAgreeUseCase()

    /**
     * Compares numerically, part by part, and returns a negative, zero or positive value. Missing
     * trailing parts count as 0, so "1.2" equals "1.2.0". "1.10" vs "1.9" compares 10 with 9 and
     * returns positive. Any non-numeric or empty part, including an empty string, makes toInt
     * throw NumberFormatException.
     */
    fun compareVersions(version1: String, version2: String): Int {
        val v1 = version1.split('.').map { it.toInt() }
        val v2 = version2.split('.').map { it.toInt() }

        val maxLength = maxOf(v1.size, v2.size)

        for (i in 0 until maxLength) {
            val num1 = if (i < v1.size) v1[i] else 0
            val num2 = if (i < v2.size) v2[i] else 0

            if (num1 != num2) {
                return num1.compareTo(num2)
            }
        }
        return 0
    }
}
