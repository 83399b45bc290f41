/*
 * Backs the my-info screen with Compose state and one-shot navigation events, filled from
 * data-store reads and network use cases. setRequestParamsData caches app, device, locale, user
 * and currency values from the data store. Each request method copies those cached fields into a
 * fresh request object stamped with TimeProvider.currentTime, so setRequestParamsData should run
 * before any request. Each request launches in viewModelScope, collects the use case's flow and
 * writes the results into the matching state holder; most of them raise the shared isLoading flag
 * first and clear it once collection ends. Click handlers turn taps into strings emitted on the
 * two event flows for the UI to act on.
 */
package com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.urls.ServerConfig
import com.cyrabex.buyer.base.viewodel.BaseViewModel
import com.example.domain.model.common.CommonRequestBody
import com.example.domain.model.countrylist.GetCountryListRequest
import com.example.domain.model.coupon.CouponCountRequest
import com.example.domain.model.membership.MembershipInfo
import com.example.domain.model.myinfo.ShipmentRecentItems
import com.example.domain.model.user.UserInfo
import com.example.domain.model.vehiclealerts.GetVehicleAlertsListRequest
import com.example.domain.model.vehiclealerts.GetVehicleAlertsModel
import com.example.domain.usecase.coupon.CouponCountUseCase
import com.example.domain.usecase.data_store.GetDSAppIdUseCase
import com.example.domain.usecase.data_store.GetDSDeviceCountryCodeUseCase
import com.example.domain.usecase.data_store.GetDeviceOSTypeUseCase
import com.example.domain.usecase.data_store.currency.GetDSCurrencyUseCase
import com.example.domain.usecase.data_store.locale.GetDSLocaleUseCase
import com.example.domain.usecase.data_store.login_util.GetLUDSIsLoginUseCase
import com.example.domain.usecase.data_store.login_util.GetLUDSLoginUserInfoUseCase
import com.example.domain.usecase.data_store.login_util.GetLUDSUserCdUseCase
import com.example.domain.usecase.data_store.login_util.GetLUDSUserIdUseCase
import com.example.domain.usecase.data_store.transaction.GetDSTransactionIdUseCase
import com.example.domain.usecase.find.GetCountryListUseCase
import com.example.domain.usecase.myinfo.ShipmentRecentUseCase
import com.example.domain.usecase.myinfo.mywallet.GetMyWalletBalanceUseCase
import com.example.domain.usecase.search.recentlyviewed.GetRecentViewedUseCase
import com.example.domain.usecase.vehiclealerts.GetVehicleAlertsListUseCase
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import app.notify.SharedEventFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.util2.CountryInfoHolder
import app.util2.NetworkAddressProvider
import app.util2.TimeProvider
import android.util.Log
import javax.inject.Inject
import jalrinix.WalletBalanceCollector

@HiltViewModel
class MyInfoViewModel @Inject constructor(
    private val couponCountUseCase: CouponCountUseCase,
    private val countryListUseCase: GetCountryListUseCase,
    private val shipmentRecentUseCase: ShipmentRecentUseCase,
    private val vehicleAlertsListUseCase: GetVehicleAlertsListUseCase,
    private val myWalletBalanceUseCase: GetMyWalletBalanceUseCase,
    private val loginUserInfoUseCase: GetLUDSLoginUserInfoUseCase,
    private val isLoginUseCase: GetLUDSIsLoginUseCase,
    private val userCdUseCase: GetLUDSUserCdUseCase,
    private val userIdUseCase: GetLUDSUserIdUseCase,
    private val appIdUseCase: GetDSAppIdUseCase,
    private val transactionIdUseCase: GetDSTransactionIdUseCase,
    private val deviceOSTypeUseCase: GetDeviceOSTypeUseCase,
    private val localeUseCase: GetDSLocaleUseCase,
    private val deviceCountryCodeUseCase: GetDSDeviceCountryCodeUseCase,
    private val currencyUseCase: GetDSCurrencyUseCase,
    private val recentViewedUseCase: GetRecentViewedUseCase
) : BaseViewModel() {
    /**
     * Navigation targets go out on this flow: plain names from onClickMoveFragmentEvent and
     * order-detail URLs built by onClickShipmentRecentItem, so collectors receive both kinds of
     * string.
     */
    val moveFragmentEventSource = SharedEventFlow<String>()
    val moveFragmentEvent: MutableSharedFlow<String> = moveFragmentEventSource.flow
    /**
     * Carries the code of a tapped recently viewed item, kept apart from the navigation flow.
     */
    val recentlyViewItemEventSource = SharedEventFlow<String>()
    val onClickRecentlyViewItemEvent: MutableSharedFlow<String> = recentlyViewItemEventSource.flow

    val loginUserInfo = mutableStateOf(UserInfo())
    val memberShipInfo = mutableStateOf(MembershipInfo())

    private val walletBalanceAmount= mutableStateOf(0.0)
    val myWalletBalance= mutableStateOf("")
    val couponCount = mutableStateOf(0)
    val savedCount = mutableStateOf(0)
    val shipmentRecentItems = mutableStateOf<List<ShipmentRecentItems>>(arrayListOf())
    // 최근 본 검색 내역
    val recentlyViewedItems = mutableStateListOf<Any>()

    // Vehicle Alerts
    val vehicleAlertsItems = mutableStateOf<List<GetVehicleAlertsModel>>(arrayListOf())
    val isLogin = mutableStateOf(false)
    /**
     * Defaults to USD until setRequestParamsData replaces it with the stored currency, and
     * getRecentlyItemList sends whichever value is current at call time.
     */
    val currency = mutableStateOf("USD")


    /**
     * Request fields cached by setRequestParamsData; they stay empty until it runs, and any
     * request built before then carries those empty values.
     */
    private var appId = ""
    private var appVersion = ""
    private var transactionId = ""
    private var deviceOSType = ""
    private var deviceCountryCode = ""
    private var langCode = ""
    private var userCd = ""


    fun getCountryList() {
        isLoading.value = true
        val request = GetCountryListRequest().apply {
            this.appId = this@MyInfoViewModel.appId
            this.appVersion = this@MyInfoViewModel.appVersion
            this.transactionId = this@MyInfoViewModel.transactionId
            this.deviceOSType = this@MyInfoViewModel.deviceOSType
            this.langCode = this@MyInfoViewModel.langCode
            this.requestDate = TimeProvider.currentTime
        }
        // Logs the full request as JSON under the AP_LOG tag before it is sent.
        Log.d("AP_LOG", "GetCountryListRequest : ${Gson().toJson(request)}")
        viewModelScope.launch {
            // The country list goes into the process-wide CountryInfoHolder rather than into this
            // view model's state, so other code reads it from there; isLoading clears only after
            // the flow completes.
            countryListUseCase(request, {}, {}, {}).collect { CountryInfoHolder.setCountryInfoList(it.countryList) }
            isLoading.value = false
        }

    }

    fun getRecentlyItemList() {
        isLoading.value = true
        // Clearing before the launch keeps repeated calls from stacking old entries, because each
        // emission below is appended rather than assigned.
        if (recentlyViewedItems.isNotEmpty()) recentlyViewedItems.clear()
        viewModelScope.launch {
            // Passes the literal arguments 1 and 10 together with the current currency, and every
            // emitted batch of items is appended to the list.
            recentViewedUseCase(1, 10, currency.value, {}, {}).collect { recentlyViewedItems.addAll(it.items) }
            isLoading.value = false
        }

    }

    /**
     * Unlike the other loaders, this one leaves isLoading untouched, and it sends
     * deviceCountryCode, which the vehicle-alerts request here does not set.
     */
    fun getShipmentRecentResponse() {
        val requestBody = CommonRequestBody().apply {
            this.appId = this@MyInfoViewModel.appId
            this.appVersion = this@MyInfoViewModel.appVersion
            this.transactionId = this@MyInfoViewModel.transactionId
            this.deviceOSType = this@MyInfoViewModel.deviceOSType
            this.deviceCountryCode = this@MyInfoViewModel.deviceCountryCode
            this.deviceLangCode = this@MyInfoViewModel.langCode
            this.requestDate = TimeProvider.currentTime
        }
        viewModelScope.launch {
            // Each emission replaces the whole list.
            shipmentRecentUseCase(requestBody, {}, {}, {}).collect { shipmentRecentItems.value = it }
        }
    }

    /**
     * Sets the same request fields as VehicleAlertsViewModel.getVehicleAlertsList, but fills them
     * from this view model's own cached parameters.
     */
    fun getVehicleAlertsList() {
        isLoading.value = true
        val request = GetVehicleAlertsListRequest().apply {
            this.transactionId = this@MyInfoViewModel.transactionId
            this.appVersion = this@MyInfoViewModel.appVersion
            this.requestDate = TimeProvider.currentTime
            this.appId = this@MyInfoViewModel.appId
            this.deviceOSType = this@MyInfoViewModel.deviceOSType
            this.deviceLangCode = this@MyInfoViewModel.langCode
        }
        viewModelScope.launch {
            vehicleAlertsListUseCase(request, {}, {}, {}).collect { vehicleAlertsItems.value = it.data }
            isLoading.value = false
        }
    }

    /**
     * emit is a suspending call on the shared flow, so it runs in viewModelScope and the click
     * handler returns at once.
     */
    fun onClickMoveFragmentEvent(name: String) {
        viewModelScope.launch {
            moveFragmentEvent.emit(name)
        }
    }

    fun onClickRecentlyItem(code: String) {
        viewModelScope.launch {
            onClickRecentlyViewItemEvent.emit(code)
        }
    }

    fun onClickShipmentRecentItem(item: ShipmentRecentItems) {
        // Booking codes starting with G take the group detail template, which also needs
        // listingId; other codes use the single-order template with the code alone. For example,
        // code G12 with status WAITING and an inspection file gives the group URL plus
        // #documentsInfoShipment.
        var url =  if(item.repBookingCd.startsWith("G")) { // 그룹이면
            if(item.shipmentStatusCode == "WAITING" && item.hasInspectionFile) {
                String.format(ServerConfig.myGroupOrderDetail,  item.repBookingCd, item.listingId)+"#documentsInfoShipment"
            } else {
                String.format(ServerConfig.myGroupOrderDetail,  item.repBookingCd, item.listingId)
            }
        } else {
            if(item.shipmentStatusCode == "WAITING" && item.hasInspectionFile) {
                String.format(ServerConfig.myOrderDetail, item.repBookingCd) + "#documentsInfoShipment"
            } else {
                String.format(ServerConfig.myOrderDetail, item.repBookingCd)
            }
        }
        // Applied after the branch above, and a WAITING status never matches here, so a URL
        // carries at most one anchor. For example, a non-group booking with status SHIPPED yields
        // the myOrderDetail URL plus #shippingInfoDiv.
        if(item.shipmentStatusCode == "UPDATED" || item.shipmentStatusCode == "SHIPPED") {
            url += "#shippingInfoDiv"
        }
        viewModelScope.launch {
            moveFragmentEvent.emit(url)
        }
    }

    /**
     * Reads the login flag synchronously from the data store on every call.
     */
    fun getIsLogin(): Boolean {
        return isLoginUseCase()
    }

    /**
     * Refreshes both the login flag and the stored user info, so the screen state matches the data
     * store at call time.
     */
    fun setLoginUserInfo() {
        isLogin.value = getIsLogin()
        loginUserInfo.value = loadLoginUserInfo()
    }

    fun setMemberShipInfo(info: MembershipInfo) {
        memberShipInfo.value = info
    }

    /**
     * Caches every value the request builders copy: appVersion comes from the caller, and the rest
     * are read from the data store. currency is written to Compose state, so the UI also sees the
     * stored currency.
     */
    fun setRequestParamsData(appVersion: String, appName: String) {
        appId = appIdUseCase()
        this.appVersion = appVersion
        transactionId = transactionIdUseCase()
        deviceOSType = deviceOSTypeUseCase()
        deviceCountryCode = deviceCountryCodeUseCase()
        langCode = localeUseCase()
        userCd = userCdUseCase()
        userIdUseCase()
        currency.value = currencyUseCase()
    }

    fun requestCouponCount() {
        isLoading.value = true
        val request = CouponCountRequest().apply {
            this.transactionId = this@MyInfoViewModel.transactionId
            this.appVersion = this@MyInfoViewModel.appVersion
            this.requestDate = TimeProvider.currentTime
            this.appId = this@MyInfoViewModel.appId
            // Only this request adds the device's IPv4 addresses and the cached userCd.
            networkInfo = NetworkAddressProvider.getNetworkIp4Addresses()
            deviceCountryCode = this@MyInfoViewModel.deviceCountryCode
            deviceOSType = this@MyInfoViewModel.deviceOSType
            deviceLangCode = this@MyInfoViewModel.langCode
            userCd = this@MyInfoViewModel.userCd
        }
        viewModelScope.launch {
            couponCountUseCase(request, {}, {}, {}).collect { couponCount.value = it.couponCount }
            isLoading.value = false
        }
    }

    /**
     * Returns the stored user info directly without touching loginUserInfo; setLoginUserInfo is
     * what updates that state.
     */
    fun loadLoginUserInfo(): UserInfo {
       return loginUserInfoUseCase()
    }

    // Currency stored in the data store, read when loading the wallet balance
    private fun loadCurrency(): String {
        return currencyUseCase()
    }

    fun requestMyWalletBalance() {
        viewModelScope.launch {
            // Emissions are handled by a WalletBalanceCollector built around this view model
            // rather than by an inline lambda, and no isLoading change happens here.
            myWalletBalanceUseCase({}, {}, {}).collect(WalletBalanceCollector(this@MyInfoViewModel))
        }
    }


}
