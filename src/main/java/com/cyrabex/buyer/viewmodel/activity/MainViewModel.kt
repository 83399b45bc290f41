/*
 * Main-screen view model that holds state shared across the main activity and its screens. It
 * keeps the membership permission item, reads the stored login info to answer permission checks,
 * and exposes one-shot flows for new chat messages, login reload and chat finish. It also holds
 * the latest filter request for each of the four vehicle categories, plus the chat screen's
 * visibility and current room. Permission checks read whatever membership value was last stored,
 * so newGetMembershipPermission or setMemberShipData must run first or the checks answer false.
 */
package com.cyrabex.buyer.viewmodel.activity

import app.coroutines.ChatEventCollector
import app.navigation.ChatParam
import app.notify.SharedEventFlow
import app.notify.SingleLiveEvent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.cyrabex.buyer.base.viewodel.BaseViewModel
import com.example.domain.model.bus.filter.FilterBusRequest
import com.example.domain.model.car.filter.FilterCarRequest
import com.example.domain.model.equip.filter.FilterEquipRequest
import com.example.domain.model.membership.NewUserItem
import com.example.domain.model.truck.filter.FilterTruckRequest
import com.example.domain.model.user.UserInfo
import com.example.domain.usecase.data_store.login_util.GetLUDSIsLoginUseCase
import com.example.domain.usecase.data_store.login_util.GetLUDSLoginUserInfoUseCase
import com.example.domain.usecase.membership.GetUserMembershipPermissionUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MainViewModel @Inject constructor(
    private val newGetUserMembershipPermissionUseCase: GetUserMembershipPermissionUseCase,
    private val getLUDSLoginUserInfoUseCase: GetLUDSLoginUserInfoUseCase,
    private val getLUDSIsLoginUseCase: GetLUDSIsLoginUseCase,
) : BaseViewModel() {
    /**
     * One-shot holder for the membership item; it is written by the fetch, setMemberShipData and
     * setMembershipDataClear.
     */
    private val _membershipPermissionItemResponse = SingleLiveEvent<NewUserItem>()
    val membershipPermissionItemResponse: LiveData<NewUserItem> get() = _membershipPermissionItemResponse

    /**
     * Null until a membership item has been stored; after setMembershipDataClear it is an empty
     * NewUserItem rather than null.
     */
    val membershipResponseData: NewUserItem? get() = membershipPermissionItemResponse.value

    val newChatMessageEventSource = SharedEventFlow<Int>()
    val newChatMessageEvent: MutableSharedFlow<Int> = newChatMessageEventSource.flow

    private val loginReloadSource = SharedEventFlow<Unit>()
    val loginReload: MutableSharedFlow<Unit> = loginReloadSource.flow

    private val chatFinishSource = SharedEventFlow<Boolean>()
    val chatFinishEvent: MutableSharedFlow<Boolean> = chatFinishSource.flow

    val checkZendeskVisibility = MutableLiveData<Boolean>()

    /**
     * Each filter starts from a default-constructed request and is replaced whole by its setter,
     * so collectors always receive a complete request.
     */
    private val filterCarRequestState = MutableStateFlow(FilterCarRequest())
    val filterCarRequest: StateFlow<FilterCarRequest> = filterCarRequestState.asStateFlow()

    private val filterTruckRequestState = MutableStateFlow(FilterTruckRequest())
    val filterTruckRequest: StateFlow<FilterTruckRequest> = filterTruckRequestState.asStateFlow()

    private val filterBusRequestState = MutableStateFlow(FilterBusRequest())
    val filterBusRequest: StateFlow<FilterBusRequest> = filterBusRequestState.asStateFlow()

    private val filterEquipRequestState = MutableStateFlow(FilterEquipRequest())
    val filterEquipRequest: StateFlow<FilterEquipRequest> = filterEquipRequestState.asStateFlow()

    // 체팅액티비티 화면 상태
    private val chatActivityIsVisibleState = MutableStateFlow(false)
    /**
     * Plain property view of a flow that is not exposed, so readers only see the current value and
     * cannot observe changes.
     */
    var chatActivityIsVisible: Boolean
        get() = chatActivityIsVisibleState.value
        set(isVisible) {
            chatActivityIsVisibleState.value = isVisible
        }

    /**
     * Null until setCurrentRoomParam is first called.
     */
    private val currentRoomParamState = MutableStateFlow<ChatParam?>(null)
    val currentRoomParam: ChatParam? get() = currentRoomParamState.value

    init {
        // 새 채팅 메시지 수신 시 이벤트 전달
        viewModelScope.launch {
            // Launched in viewModelScope, so collection stops when this view model is cleared.
            ChatEventCollector(this@MainViewModel)()
        }
    }

    /**
     * The state argument is not read; every result the use case emits overwrites the stored
     * membership item.
     */
    fun newGetMembershipPermission(state: Boolean) {
        viewModelScope.launch {
            newGetUserMembershipPermissionUseCase({}, {}, {}).collect { result ->
                _membershipPermissionItemResponse.value = result
            }
        }
    }

    /**
     * Without a JWT the answer is false. In the second branch, every code except "Detail" passes.
     * Otherwise the cached membership's fresh-stock flag decides, and it is false when no
     * membership is loaded. For example, code "Detail" in the second branch gives false.
     */
    fun checkMembershipPermissions(code: String, loginInfo: UserInfo): Boolean {
        return when {
            loginInfo.jwtToken == null -> false
            loginInfo.isSeller == "" -> code != "Detail"
            else -> membershipPermissionItemResponse.value?.membership?.hasFreshStockPermission ?: false
        }
    }

    /**
     * The login info is read from storage on each call. Logged in, it is true only if some
     * membership permission id matches the compared value; with no membership loaded it is false.
     */
    fun checkSelfBookingPermissions() : Boolean {
        return if(getLUDSLoginUserInfoUseCase().jwtToken != null) {
            membershipPermissionItemResponse.value?.membership?.permissions?.any { it.id == "" } ?: false
        } else {
            false
        }
    }

    fun setFilterCarRequest(info: FilterCarRequest) {
        filterCarRequestState.value = info
    }

    fun setFilterTruckRequest(info: FilterTruckRequest) {
        filterTruckRequestState.value = info
    }

    fun setFilterBusRequest(info: FilterBusRequest) {
        filterBusRequestState.value = info
    }

    fun setFilterEquipRequest(info: FilterEquipRequest) {
        filterEquipRequestState.value = info
    }

    /**
     * Replaces the whole parameter, so each call must pass both the room id and the reload flag.
     */
    fun setCurrentRoomParam(roomId: String?, isReload: Boolean) {
        currentRoomParamState.value = ChatParam(roomId, isReload)
    }

    fun requestChatFinish() {
        // Emitted from a coroutine, so this returns before any collector has received the event.
        viewModelScope.launch {
            chatFinishSource.emit(true)
        }
    }

    fun requestLoginReload() {
        viewModelScope.launch {
            loginReloadSource.emit(Unit)
        }
    }

    fun setMemberShipData(item: NewUserItem) {
        _membershipPermissionItemResponse.value = item
    }

    fun setMembershipDataClear() {
        _membershipPermissionItemResponse.value = NewUserItem()
    }

    fun setIsZendeskVisible(isZendeskVisible: Boolean) {
        // setValue must run on the main thread; background callers would need postValue.
        checkZendeskVisibility.setValue(isZendeskVisible)
    }

    /**
     * Delegates straight to the stored login flag on every call, with no caching.
     */
    fun getIsLogin() = getLUDSIsLoginUseCase()
}
