/*
 * Drives the vehicle-alerts list screen: it loads the user's alerts into Compose state, deletes
 * one by subscription id and reloads, and tracks a dialog flag along with the selected id.
 * setRequestParamsData must run first, because both requests copy the cached app, transaction, OS
 * and locale values into new request objects stamped with TimeProvider.currentTime. Taps on an
 * alert are emitted as the whole model on moveFragmentEvent for the UI to navigate with.
 */
package com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.cyrabex.buyer.base.viewodel.BaseViewModel
import com.example.domain.model.vehiclealerts.DeleteVehicleAlertsRequest
import com.example.domain.model.vehiclealerts.GetVehicleAlertsListRequest
import com.example.domain.model.vehiclealerts.GetVehicleAlertsModel
import com.example.domain.usecase.data_store.GetDSAppIdUseCase
import com.example.domain.usecase.data_store.GetDeviceOSTypeUseCase
import com.example.domain.usecase.data_store.locale.GetDSLocaleUseCase
import com.example.domain.usecase.data_store.transaction.GetDSTransactionIdUseCase
import com.example.domain.usecase.vehiclealerts.DeleteVehicleAlertsUseCase
import com.example.domain.usecase.vehiclealerts.GetVehicleAlertsListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import app.notify.SharedEventFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.util2.TimeProvider
import javax.inject.Inject

@HiltViewModel
class VehicleAlertsViewModel @Inject constructor(
    private val vehicleAlertsListUseCase: GetVehicleAlertsListUseCase,
    private val deleteVehicleAlertsUseCase: DeleteVehicleAlertsUseCase,
    private val appIdUseCase: GetDSAppIdUseCase,
    private val transactionIdUseCase: GetDSTransactionIdUseCase,
    private val deviceOSTypeUseCase: GetDeviceOSTypeUseCase,
    private val localeUseCase: GetDSLocaleUseCase
) : BaseViewModel() {
    val vehicleAlertsItems = mutableStateOf<List<GetVehicleAlertsModel>>(arrayListOf())
    /**
     * Kept private; callers collect the exposed flow below instead.
     */
    private val moveFragmentEventSource = SharedEventFlow<GetVehicleAlertsModel>()
    val moveFragmentEvent: MutableSharedFlow<GetVehicleAlertsModel> = moveFragmentEventSource.flow
    val showVehicleAlertsDialog = mutableStateOf(false)
    /**
     * Holds -1 until the first dialog call, and setVehicleAlertsDialogState overwrites it on every
     * toggle.
     */
    val selectedVehicleAlertsItem = mutableStateOf(-1)


    /**
     * Filled by setRequestParamsData and empty until then.
     */
    private var appId = ""
    private var appVersion = ""
    private var transactionId = ""
    private var deviceOSType = ""
    private var langCode = ""



    /**
     * The fetched list is put into vehicleAlertsItems.
     */
    fun getVehicleAlertsList() {
        // isLoading stays raised until the list flow completes.
        isLoading.value = true
        val request = GetVehicleAlertsListRequest().apply {
            this.transactionId = this@VehicleAlertsViewModel.transactionId
            this.appVersion = this@VehicleAlertsViewModel.appVersion
            this.requestDate = TimeProvider.currentTime
            this.appId = this@VehicleAlertsViewModel.appId
            this.deviceOSType = this@VehicleAlertsViewModel.deviceOSType
            this.deviceLangCode = this@VehicleAlertsViewModel.langCode
        }
        viewModelScope.launch {
            // Each emission replaces the list with the response data.
            vehicleAlertsListUseCase(request, {}, {}, {}).collect { vehicleAlertsItems.value = it.data }
            isLoading.value = false
        }
    }

    /**
     * Sends the delete for a single subscription id, then reloads the list.
     */
    fun deleteVehicleAlerts(id: Int) {
        isLoading.value = true
        val request = DeleteVehicleAlertsRequest().apply {
            this.transactionId = this@VehicleAlertsViewModel.transactionId
            this.appVersion = this@VehicleAlertsViewModel.appVersion
            this.requestDate = TimeProvider.currentTime
            this.appId = this@VehicleAlertsViewModel.appId
            this.deviceOSType = this@VehicleAlertsViewModel.deviceOSType
            this.deviceLangCode = this@VehicleAlertsViewModel.langCode
            // The subscription id is the only field that differs from the list request.
            this.subscriptionId = id
        }
        viewModelScope.launch {
            // Each result reloads the list, so the screen shows the alerts left after deletion.
            deleteVehicleAlertsUseCase(request, {}, {}, {}).collect { getVehicleAlertsList() }
            isLoading.value = false
        }

    }

    /**
     * Reads the app id from the data store on every call; setRequestParamsData uses it to fill the
     * cached appId.
     */
    fun getAppId(): String {
        return appIdUseCase()
    }

    /**
     * Emits the whole tapped model, not just an id, so the receiver gets all of its fields.
     */
    fun onClickMoveFragmentEvent(item: GetVehicleAlertsModel) {
        viewModelScope.launch {
            moveFragmentEvent.emit(item)
        }
    }


    /**
     * Caches no country code, user code or currency, matching the fields that the two requests
     * here set.
     */
    fun setRequestParamsData(appVersion: String) {
        appId = getAppId()
        this.appVersion = appVersion
        transactionId = transactionIdUseCase()
        deviceOSType = deviceOSTypeUseCase()
        langCode = localeUseCase()
    }

    /**
     * Flips the dialog flag on each call, so one call opens the dialog and the next closes it, and
     * the passed id is stored either way. For example, two calls with 7 first show the dialog with
     * 7 selected, then hide it with 7 still stored.
     */
    fun setVehicleAlertsDialogState(subscriptionId: Int) {
        showVehicleAlertsDialog.value = !showVehicleAlertsDialog.value
        selectedVehicleAlertsItem.value = subscriptionId
    }


}
