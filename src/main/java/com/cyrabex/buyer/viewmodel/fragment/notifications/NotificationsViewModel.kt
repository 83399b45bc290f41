/*
 * Drives a notifications screen. It loads, marks read and deletes notifications through three use
 * cases, and keeps the results in Compose state that the screen observes. getNotificationList
 * replaces notificationList on each emitted response by handing it to GetNotificationsCollector.
 * deleteNotification drops an item locally only after its delete flow finishes. The click handlers
 * do not act on their own; they emit the clicked item or list on shared flows, so an observer
 * decides what follows, such as calling readNotification or deleteNotification. The user and
 * device properties at the end read stored values fresh on every access.
 */
package com.cyrabex.buyer.viewmodel.fragment.notifications

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.notification.flow.GetNotificationsCollector
import app.notification.flow.ReadNotificationsCollector
import app.notify.SharedEventFlow
import com.cyrabex.buyer.base.viewodel.BaseViewModel
import com.example.domain.model.notification.delete.DeleteNotificationsRequest
import com.example.domain.model.notification.get.GetNotificationsRequest
import com.example.domain.model.notification.get.Notification
import com.example.domain.model.notification.read.ReadNotificationsRequest
import com.example.domain.usecase.data_store.GetDSAppIdUseCase
import com.example.domain.usecase.data_store.GetDSDeviceCountryCodeUseCase
import com.example.domain.usecase.data_store.GetDeviceOSTypeUseCase
import com.example.domain.usecase.data_store.locale.GetDSLocaleUseCase
import com.example.domain.usecase.data_store.login_util.GetLUDSUserCdUseCase
import com.example.domain.usecase.data_store.transaction.GetDSTransactionIdUseCase
import com.example.domain.usecase.notification.DeleteNotificationUseCase
import com.example.domain.usecase.notification.GetNotificationListUseCase
import com.example.domain.usecase.notification.ReadNotificationUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class NotificationsViewModel @Inject constructor(
    private val getNotificationListUseCase: GetNotificationListUseCase,
    private val readNotificationUseCase: ReadNotificationUseCase,
    private val deleteNotificationUseCase: DeleteNotificationUseCase,

    private val getLUDSUserCdUseCase: GetLUDSUserCdUseCase,
    private val getDSAppIdUseCase: GetDSAppIdUseCase,
    private val getDSTransactionIdUseCase: GetDSTransactionIdUseCase,
    private val getDeviceOSTypeUseCase: GetDeviceOSTypeUseCase,
    private val getDSLocaleUseCase: GetDSLocaleUseCase,
    private val getDSDeviceCountryCodeUseCase: GetDSDeviceCountryCodeUseCase,
) : BaseViewModel() {
    //Nodata
    val noneDataFlag: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * getNotificationList does not read this field; it uses whatever request is passed to it.
     */
    val getNotificationsRequest = GetNotificationsRequest()

    val deleteNotificationRequest = DeleteNotificationsRequest()

    /**
     * Starts with one default Notification rather than empty, so the list has size one until the
     * first emission in getNotificationList clears it.
     */
    val notificationList = mutableStateListOf(Notification())

    /**
     * Compose state read by the screen; within this class it changes only through
     * setIsReadAllMarkVisible.
     */
    val isReadAllMarkVisible: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Each event is exposed both as its SharedEventFlow source and as that source's
     * MutableSharedFlow; the on-click methods below emit through the flow property.
     */
    val notificationClickEventSource = SharedEventFlow<Notification>()
    val notificationClickEvent: MutableSharedFlow<Notification> = notificationClickEventSource.flow

    val notificationDeleteClickEventSource = SharedEventFlow<Notification>()
    val notificationDeleteClickEvent: MutableSharedFlow<Notification> = notificationDeleteClickEventSource.flow

    val readAllMarkClickEventSource = SharedEventFlow<List<Notification>>()
    val readAllMarkClickEvent: MutableSharedFlow<List<Notification>> = readAllMarkClickEventSource.flow


    //getNotification API call
    fun getNotificationList(getNotificationsRequest : GetNotificationsRequest) {
        // The third callback posts true to noneDataFlag with postValue, so it may run off the main
        // thread; the second callback does nothing.
        viewModelScope.launch {
            getNotificationListUseCase(getNotificationsRequest, {}, { noneDataFlag.postValue(true) }).collect {
                // Clearing before each emission removes the initial placeholder and keeps only
                // what the collector adds for the latest response.
                notificationList.clear()
                GetNotificationsCollector(this@NotificationsViewModel).emit(it)
            }
        }
    }

    //readNotification API call
    fun readNotification(readNotificationsRequest : ReadNotificationsRequest, notification: List<Notification>) {
        viewModelScope.launch {
            // The passed notifications go to ReadNotificationsCollector together with this view
            // model, which handles each emitted result; both callbacks here are empty.
            readNotificationUseCase(readNotificationsRequest, {}, {}).collect(ReadNotificationsCollector(notification, this@NotificationsViewModel))
        }
    }

    //deleteNotification API call
    fun deleteNotification(deleteNotificationsRequest : DeleteNotificationsRequest, resetFlag: Boolean, item: Notification) {
        Log.d("AP_LOG","deleteNotification : "+deleteNotificationsRequest )
        viewModelScope.launch {
            // Collecting with an empty body runs the delete flow to completion and ignores its
            // values. The removal on the next line comes only after that, and it is skipped if the
            // flow throws.
            deleteNotificationUseCase(deleteNotificationsRequest, {}, {}).collect {}
            // remove drops the first element equal to item; if nothing matches, the list is
            // unchanged.
            notificationList.remove(item)
        }
    }

    fun setIsReadAllMarkVisible(isVisible:Boolean){
        isReadAllMarkVisible.value = isVisible
    }

    fun onClickBackBtn(){
        // backEvent comes from BaseViewModel; postValue lets this be called from any thread.
        backEvent.postValue(Unit)
    }
    fun onClickNotificationDeleteItemEvent(item:Notification){
        // emit suspends, so it runs inside viewModelScope; a pending emission is dropped when the
        // view model is cleared and the scope is cancelled.
        viewModelScope.launch {
            notificationDeleteClickEvent.emit(item)
        }
    }
    fun onClickNotificationItemEvent(item:Notification){
        viewModelScope.launch {
            notificationClickEvent.emit(item)
        }
    }

    fun onclickReadAllMarkClickEvent(item:List<Notification>){
        viewModelScope.launch {
            readAllMarkClickEvent.emit(item)
        }
    }


    /**
     * Each of these getters calls its use case on every read, so nothing is cached here and each
     * read reflects the store at that moment.
     */
    val userCd: String
        get() = getLUDSUserCdUseCase()

    val appId: String
        get() = getDSAppIdUseCase()

    val transactionId: String
        get() = getDSTransactionIdUseCase()

    val deviceOsType: String
        get() = getDeviceOSTypeUseCase()

    val locale: String
        get() = getDSLocaleUseCase()

    val deviceCountryCode: String
        get() = getDSDeviceCountryCodeUseCase()

}
