/*
 * Holds the LoginBundle shared by the login screens and runs the device and app data-store use
 * cases when the host activity starts. LoginActivity fills webViewBundle from its launch extras
 * and reads it back when it builds its result.
 */
package com.cyrabex.buyer.viewmodel.activity

import androidx.lifecycle.MutableLiveData
import com.cyrabex.buyer.base.viewodel.BaseViewModel
import com.example.domain.model.login.LoginBundle
import com.example.domain.usecase.data_store.GetDSAppIdUseCase
import com.example.domain.usecase.data_store.GetDSDeviceCountryCodeUseCase
import com.example.domain.usecase.data_store.GetDeviceOSTypeUseCase
import com.example.domain.usecase.data_store.locale.GetDSLocaleUseCase
import com.example.domain.usecase.data_store.transaction.GetDSTransactionIdUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ActLoginViewModel @Inject constructor(
    private val appIdUseCase: GetDSAppIdUseCase,
    private val transactionIdUseCase: GetDSTransactionIdUseCase,
    private val deviceOsTypeUseCase: GetDeviceOSTypeUseCase,
    private val localeUseCase: GetDSLocaleUseCase,
    private val deviceCountryCodeUseCase: GetDSDeviceCountryCodeUseCase
) : BaseViewModel() {

    /**
     * Null until LoginActivity finds a LOG_IN_INFO bundle; finishLoginActivity adds it to the
     * result only when it is non-null.
     */
    val webViewBundle = MutableLiveData<LoginBundle?>()

    fun setRequestParamsData(
        appVersion: String,
        appName: String
    ){
        // Invokes the five use cases in the same order FindIdViewModel does; neither appVersion
        // nor appName is stored here.
        appIdUseCase.invoke()
        transactionIdUseCase.invoke()
        deviceOsTypeUseCase.invoke()
        deviceCountryCodeUseCase.invoke()
        localeUseCase.invoke()
    }
}
