/*
 * Supplies a web view screen with login state and stored values: app id, access token, locale and
 * currency. Each value is read from its use case at the time of access. setTokenData copies the
 * current token into tokenData so observers of that LiveData receive it; nothing else in this
 * class writes tokenData.
 */
package com.cyrabex.buyer.viewmodel.fragment.webview

import androidx.lifecycle.MutableLiveData
import com.cyrabex.buyer.base.viewodel.BaseViewModel
import com.example.domain.usecase.data_store.GetDSAppIdUseCase
import com.example.domain.usecase.data_store.GetDSDeviceCountryCodeUseCase
import com.example.domain.usecase.data_store.currency.GetDSCurrencyUseCase
import com.example.domain.usecase.data_store.dev.GetDevApiSessionCodeUseCase
import com.example.domain.usecase.data_store.locale.GetDSLocaleUseCase
import com.example.domain.usecase.data_store.login_util.GetLUDSIsLoginUseCase
import com.example.domain.usecase.data_store.login_util.GetLUDSTokenUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WebViewWithoutNavBackOnlyFabViewModel @Inject constructor(
    private val getLUDSIsLoginUseCase: GetLUDSIsLoginUseCase,
    private val getDSAppIdUseCase: GetDSAppIdUseCase,
    private val getLUDSTokenUseCase: GetLUDSTokenUseCase,
    private val getDSLocaleUseCase: GetDSLocaleUseCase,
    getDSDeviceCountryCodeUseCase: GetDSDeviceCountryCodeUseCase,
    private val getDSCurrencyUseCase: GetDSCurrencyUseCase,
    getDevApiSessionCode: GetDevApiSessionCodeUseCase,
) : BaseViewModel() {
    /**
     * Stays empty until setTokenData is called.
     */
    val tokenData: MutableLiveData<String> = MutableLiveData()

    fun getIsLogin(): Boolean = getLUDSIsLoginUseCase()

    val appId: String
        get() = getDSAppIdUseCase()

    /**
     * A null jwtToken becomes an empty string, so setTokenData never passes null to tokenData.
     */
    val accessToken: String
        get() = getLUDSTokenUseCase().jwtToken ?: ""

    val locale: String
        get() = getDSLocaleUseCase()

    val currency: String
        get() = getDSCurrencyUseCase()

    fun setTokenData() {
        // Assigning value rather than posting means setTokenData must run on the main thread, and
        // active observers are notified at once.
        tokenData.value = accessToken
    }
}
