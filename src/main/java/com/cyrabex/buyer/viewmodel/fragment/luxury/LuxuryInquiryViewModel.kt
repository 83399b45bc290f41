/*
 * Backs the luxury inquiry form. It loads the country list and luxury staff into LiveData, holds
 * one LuxuryInquiryRequest for the form to fill, and sends that request with makeLuxuryInquiry.
 * The form error flags start at false, and this class never changes them. The email regex is
 * exposed as a plain string. App id, transaction id, OS type, locale and login info are read fresh
 * from their use cases on every call.
 */
package com.cyrabex.buyer.viewmodel.fragment.luxury

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cyrabex.buyer.base.viewodel.BaseViewModel
import com.example.domain.model.countrylist.GetCountryListRequest
import com.example.domain.model.countrylist.GetCountryListResponse
import com.example.domain.model.luxury.LuxuryInquiryRequest
import com.example.domain.model.luxury.LuxuryInquiryResponse
import com.example.domain.model.luxury.LuxuryStaffResponse
import com.example.domain.model.user.UserInfo
import com.example.domain.usecase.data_store.GetDSAppIdUseCase
import com.example.domain.usecase.data_store.GetDeviceOSTypeUseCase
import com.example.domain.usecase.data_store.locale.GetDSLocaleUseCase
import com.example.domain.usecase.data_store.login_util.GetLUDSLoginUserInfoUseCase
import com.example.domain.usecase.data_store.transaction.GetDSTransactionIdUseCase
import com.example.domain.usecase.find.GetCountryListUseCase
import com.example.domain.usecase.luxury.V2LuxuryInquiryUseCase
import com.example.domain.usecase.luxury.V2LuxuryStaffUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.notify.SingleLiveEvent

@HiltViewModel
class LuxuryInquiryViewModel @Inject constructor(
    private val getCountryListUseCase: GetCountryListUseCase,
    private val v2LuxuryStaffUseCase: V2LuxuryStaffUseCase,
    private val v2LuxuryInquiryUseCase: V2LuxuryInquiryUseCase,
    private val getLUDSLoginUserInfoUseCase: GetLUDSLoginUserInfoUseCase,
    private val getDSAppIdUseCase: GetDSAppIdUseCase,
    private val getDSTransactionIdUseCase: GetDSTransactionIdUseCase,
    private val getDeviceOSTypeUseCase: GetDeviceOSTypeUseCase,
    private val getDSLocaleUseCase: GetDSLocaleUseCase,
) :BaseViewModel(){
    /**
     * This is a ready default instance; getCountryList takes its request as a parameter, so
     * callers can pass this one or another.
     */
    val getCountryListRequest = GetCountryListRequest()
    val getCountryListResponse = MutableLiveData<GetCountryListResponse>()
    val getLuxuryStaffResponse = MutableLiveData<LuxuryStaffResponse>()
    val makeLuxuryInquiryResponse = MutableLiveData<LuxuryInquiryResponse>()

    //에러 메시지 표출 여부
    val nameErrorVisibility = MutableLiveData<Boolean>(false)
    val emailErrorVisibility = MutableLiveData<Boolean>(false)
    val mobileErrorVisibility = MutableLiveData<Boolean>(false)
    val countryErrorVisibility = MutableLiveData<Boolean>(false)

    //lux_inquiry_request
    val luxuryInquiryRequest = LuxuryInquiryRequest()

    // 이메일 검증 정규식
    val emailValidation = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$"

    /**
     * The response lands in getCountryListResponse; failures go to onError.
     */
    fun getCountryList(getCountryListRequest: GetCountryListRequest) {
        viewModelScope.launch {
            // The error values from this use case can be null, so orEmpty turns null into ""
            // before it reaches onError.
            getCountryListUseCase(getCountryListRequest, {}, { onError(it.orEmpty()) }, { onError(it.orEmpty()) })
                .collect { getCountryListResponse.value = it }
        }
    }

    fun getLuxuryStaff () {
        viewModelScope.launch {
            // Reuses the constant from LuxuryHomeViewModel instead of repeating the role string.
            v2LuxuryStaffUseCase(getLocale(), LuxuryHomeViewModel.LUXURY_STAFF_ROLE, {}, { onError(it) }, { onError(it) })
                .collect { getLuxuryStaffResponse.value = it }
        }
    }

    fun makeLuxuryInquiry() {
        viewModelScope.launch {
            // Sends the single luxuryInquiryRequest instance held here, so whatever was written
            // into it before this call is what gets sent.
            v2LuxuryInquiryUseCase(getLocale(), luxuryInquiryRequest, {}, { onError(it) }, { onError(it) })
                .collect { makeLuxuryInquiryResponse.value = it }
        }
    }


    // getLoginUserInfo
    fun getLoginUserInfo(): UserInfo{
        // Calls the use case each time; nothing is cached in this view model.
        return getLUDSLoginUserInfoUseCase()
    }

    fun getAppId(): String{
        return getDSAppIdUseCase()
    }

    fun getTransactionId(): String {
        return getDSTransactionIdUseCase()
    }

    fun getDeviceOsType(): String {
        return getDeviceOSTypeUseCase()
    }

    /**
     * Public here, unlike in LuxuryHomeViewModel, and also used for the locale of the staff and
     * inquiry calls.
     */
    fun getLocale(): String{
        return getDSLocaleUseCase()
    }
}
