/*
 * Fetches a vehicle history report and turns it into Compose state that the screen reads.
 * setRequestParamsData must run before getPriviRaReport, because the request body is built from
 * private fields that only that call fills in. getPriviRaReport builds the request and launches a
 * coroutine that collects the use case's flow. Each emitted report goes through
 * checkPriviRaResponse, which writes the car name, date, specs, flags, repair info and a
 * marker-coordinate table chosen by the report's drawing type code. isLoadingVisible, inherited
 * from BaseViewModel, brackets the whole collection.
 */
package com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.privira

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope

import com.cyrabex.buyer.base.viewodel.BaseViewModel
import com.example.domain.model.privira.PriviRaRepairInfo
import com.example.domain.model.privira.PriviRaReportInfo
import com.example.domain.model.privira.GetPriviRaReportRequest
import com.example.domain.model.privira.HistoryOffset
import com.example.domain.model.privira.HistorySpecialFeaturesInfo
import com.example.domain.model.privira.HistoryVehicleDetailsInfo
import com.example.domain.usecase.privira.GetPriviRaReportUseCase
import com.example.domain.usecase.data_store.GetDSAppIdUseCase
import com.example.domain.usecase.data_store.GetDSDeviceCountryCodeUseCase
import com.example.domain.usecase.data_store.GetDeviceOSTypeUseCase
import com.example.domain.usecase.data_store.locale.GetDSLocaleUseCase
import com.example.domain.usecase.data_store.login_util.GetLUDSUserCdUseCase
import com.example.domain.usecase.data_store.transaction.GetDSTransactionIdUseCase
import com.google.gson.Gson

import dagger.hilt.android.lifecycle.HiltViewModel

import util.NumberFormatUtil

import java.util.ArrayList

import javax.inject.Inject

import kotlinx.coroutines.launch

import android.util.Log

/**
 * Injected use cases supply device, locale and user values, and the report use case performs the
 * lookup; all shared state lives in this instance for the view model's lifetime.
 */
@HiltViewModel
class PriviRaViewModel @Inject constructor(
    private val priviRaReportUseCase: GetPriviRaReportUseCase,
    private val userCdUseCase: GetLUDSUserCdUseCase,
    private val transactionIdUseCase: GetDSTransactionIdUseCase,
    private val osTypeUseCase: GetDeviceOSTypeUseCase,
    private val appIdUseCase: GetDSAppIdUseCase,
    private val localeUseCase: GetDSLocaleUseCase,
    private val countryCodeUseCase: GetDSDeviceCountryCodeUseCase,
) : BaseViewModel() {
    /**
     * These all start empty and are filled only by setRequestParamsData, so a report requested
     * before that call sends blank strings for each of them.
     */
    private var appId = ""
    private var appVersion = ""
    private var transactionId = ""
    private var deviceOsType = ""
    private var deviceCountryCode = ""
    private var deviceLangCode = ""
    private var userCd = ""

    /**
     * Compose state observed by the UI; each keeps its default until the first report arrives.
     */
    val carName = mutableStateOf("Unknown")
    val reqDate = mutableStateOf("0000.00.00") // 리포트 조회 요청시간
    val vehicleDetailsInfo = mutableStateOf(HistoryVehicleDetailsInfo()) // 차량 제원 정보
    val specialFeaturesInfo = mutableStateOf(HistorySpecialFeaturesInfo()) // 특별 표시 정보
    val priviRaRepairInfo = mutableStateOf(PriviRaRepairInfo()) // 정비 이력 정보
    /**
     * Stays empty until a report arrives, and is reset to empty whenever a report's drawing type
     * code matches neither known layout.
     */
    val offsetInfo = mutableStateOf<List<HistoryOffset>>(ArrayList()) // 부위별 표시 좌표

    // 자동차 정보 조회 api 호출
    fun getPriviRaReport(
        id: String,
        currentTime: String,
    ) {
        // The flag is cleared only at the end of the launched coroutine, after
        // checkPriviRaResponse has returned, so the spinner covers both the network call and
        // the state update.
        isLoadingVisible.value = true

        // The body is assembled before the coroutine starts, so it captures the field values at
        // call time; the report id travels as a separate argument rather than inside the body.
        val getPriviRaReportRequest = GetPriviRaReportRequest().apply {
            this.appId = this@PriviRaViewModel.appId
            this.appVersion = this@PriviRaViewModel.appVersion
            this.deviceCountryCode = this@PriviRaViewModel.deviceCountryCode
            this.deviceLangCode = this@PriviRaViewModel.deviceLangCode
            this.deviceOSType = this@PriviRaViewModel.deviceOsType
            this.requestDate = currentTime
            this.transactionId = this@PriviRaViewModel.transactionId
            this.userCd = this@PriviRaViewModel.userCd
        }
        // Serializes the full request body with Gson just to log it, on every call.
        Log.d("hsh", "getPriviRaReportRequest id: ${id}, body : ${Gson().toJson(getPriviRaReportRequest)}")
        // Three no-op lambdas go to the use case, so every result is handled only in the
        // collector; if the flow emits more than once, each emission overwrites the screen state
        // in turn.
        viewModelScope.launch {
            // collect suspends until the flow completes, which is why the loading flag on the next
            // line is cleared only after all emissions have been applied.
            priviRaReportUseCase(getPriviRaReportRequest, id, {}, {}, {}).collect { checkPriviRaResponse(it) }
            isLoadingVisible.value = false
        }
    }

    // 조회 결과를 화면 상태에 반영
    private fun checkPriviRaResponse(info: PriviRaReportInfo) {
        // Replaces the default name on every response, built from the manufacturer and model
        // joined by a space.
        carName.value = "${info.manufacturer} ${info.carName}"
        // An empty or null date leaves the previously shown date in place instead of blanking it.
        if (!info.reportedDate.isNullOrEmpty()) {
            reqDate.value = info.reportedDate!!
        }

        // A fresh object per response means any field missing from this report falls back to the
        // HistoryVehicleDetailsInfo default rather than keeping a value from an earlier report.
        val details = HistoryVehicleDetailsInfo()
        if (!info.manufacturer.isNullOrEmpty()) {
            details.maker = info.manufacturer!!
        }
        if (!info.carName.isNullOrEmpty()) {
            details.model = info.carName!!
        }
        if (!info.engineVolume.isNullOrEmpty()) {
            // The raw engine volume string is passed through NumberFormatUtil.getNumberFormatComma
            // before display.
            details.volume = "${NumberFormatUtil.getNumberFormatComma(info.engineVolume!!)}"
        }
        if (!info.fuelType.isNullOrEmpty()) {
            details.fuel = info.fuelType!!
        }
        if (!info.modelYear.isNullOrEmpty()) {
            details.year = info.modelYear!!
        }
        if (!info.vehicleUse.isNullOrEmpty()) {
            details.use = info.vehicleUse!!
        }
        if (!info.firstInsuredDate.isNullOrEmpty()) {
            details.insDate = info.firstInsuredDate!!
        }
        // Assigning a new instance, rather than mutating the one already held, is what notifies
        // Compose readers of the change.
        vehicleDetailsInfo.value = details

        val features = HistorySpecialFeaturesInfo()
        // Only the exact string "Y" sets a flag; "N", "y", an empty string or null all give false,
        // so for example hasFloodDamaged = "y" leaves floodChecked unchecked.
        features.salvageChecked = info.hasTotalLoss == "Y"
        features.theftChecked = info.hasTheftDamaged == "Y"
        features.floodChecked = info.hasFloodDamaged == "Y"
        features.rentalChecked = info.hasRentalCarRecord == "Y"
        features.taxiChecked = info.hasTaxiRecord == "Y"
        specialFeaturesInfo.value = features

        Log.d("hsh", "priviRaRepairInfo : ${info.repairInfo}")
        // A null code is turned into an empty string, which then falls through to the empty
        // coordinate list below.
        val outerDrawingTypeCode = info.repairInfo.outerDrawingTypeCode ?: ""
        // 외판 도면 타입에 따라 부위별 좌표 목록 선택
        val offsetList: List<HistoryOffset> = if (outerDrawingTypeCode == "1") {
            // Layout "1" has 27 entries, each with two integer coordinates, a part key and a
            // display label. REAR_BUMPER appears three times at different points, so a part key is
            // not unique within this list, and anything that matches repair data by key will hit
            // all three.
            mutableListOf(
                HistoryOffset(135, 6, "FRONT_BUMPER", "\uc55e\ubc94\ud37c"),
                HistoryOffset(10, 275, "REAR_BUMPER", "\ub4a4\ubc94\ud37c(\uc88c)"),
                HistoryOffset(263, 275, "REAR_BUMPER", "\ub4a4\ubc94\ud37c(\uc6b0)"),
                HistoryOffset(135, 314, "REAR_BUMPER", "\ub4a4\ubc94\ud37c(\uc911\uc559)"),
                HistoryOffset(135, 67, "BONNET", "\ubcf4\ub2db"),
                HistoryOffset(135, 266, "TRUNK_LID", "\ud2b8\ub801\ud06c\ub9ac\ub4dc"),
                HistoryOffset(42, 138, "LEFT_FRONT_DOOR", "\uc55e\ub3c4\uc5b4(\uc88c)"),
                HistoryOffset(230, 138, "RIGHT_FRONT_DOOR", "\uc55e\ub3c4\uc5b4(\uc6b0)"),
                HistoryOffset(42, 187, "LEFT_REAR_DOOR", "\ub4b7\ub3c4\uc5b4(\uc88c)"),
                HistoryOffset(230, 187, "RIGHT_REAR_DOOR", "\ub4b7\ub3c4\uc5b4(\uc6b0)"),
                HistoryOffset(42, 78, "LEFT_FRONT_FENDER", "\uc55e\ud39c\ub354(\uc88c)"),
                HistoryOffset(230, 78, "RIGHT_FRONT_FENDER", "\uc55e\ud39c\ub354(\uc6b0)"),
                HistoryOffset(42, 248, "LEFT_REAR_FENDER", "\ub4a4\ud39c\ub354(\uc88c)"),
                HistoryOffset(230, 248, "RIGHT_REAR_FENDER", "\ub4a4\ud39c\ub354(\uc6b0)"),
                HistoryOffset(135, 119, "WINDSHIELD", "\uc55e\uc720\ub9ac"),
                HistoryOffset(135, 164, "SUN_ROOF", "\uc120\ub8e8\ud504"),
                HistoryOffset(135, 197, "ROOF", "\ub8e8\ud504"),
                HistoryOffset(135, 237, "REAR_WINDSHIELD", "\ub4b7\uc720\ub9ac"),
                HistoryOffset(135, 27, "RADIATOR_GRILLE", "\ub77c\ub514\uc5d0\uc774\ud130 \uadf8\ub9b4"),
                HistoryOffset(96, 13, "LEFT_HEADLAMP", "\ud5e4\ub4dc\ub7a8\ud504(\uc88c)"),
                HistoryOffset(176, 13, "RIGHT_HEADLAMP", "\ud5e4\ub4dc\ub7a8\ud504(\uc6b0)"),
                HistoryOffset(
                    85, 293, "LEFT_REAR_COMBINATION_LAMP",
                    "\ub9ac\uc5b4\ucef4\ube44\ub124\uc774\uc158\ub7a8\ud504(\uc88c)"
                ),
                HistoryOffset(
                    187, 293, "RIGHT_REAR_COMBINATION_LAMP",
                    "\ub9ac\uc5b4\ucef4\ube44\ub124\uc774\uc158\ub7a8\ud504(\uc6b0)"
                ),
                HistoryOffset(8, 166, "LEFT_SIDE_STEP", "\uc0ac\uc774\ub4dc\uc2a4\ud15d(\uc88c)"),
                HistoryOffset(263, 166, "RIGHT_SIDE_STEP", "\uc0ac\uc774\ub4dc\uc2a4\ud15d(\uc6b0)"),
                HistoryOffset(61, 166, "LEFT_B_PILLAR", "\uc13c\ud130\ud544\ub7ec(\uc88c)"),
                HistoryOffset(211, 166, "RIGHT_B_PILLAR", "\uc13c\ud130\ud544\ub7ec(\uc6b0)"),
            )
        } else if (outerDrawingTypeCode == "2") {
            // Layout "2" has 26 entries. Compared with layout "1", it has one REAR_BUMPER, no
            // WINDSHIELD, and adds left and right sliding doors. FRONT_BUMPER uses a negative
            // coordinate (-5), so values here are not limited to non-negative numbers.
            mutableListOf(
                HistoryOffset(137, -5, "FRONT_BUMPER", "\uc55e\ubc94\ud37c"),
                HistoryOffset(137, 318, "REAR_BUMPER", "REAR_BUMPER"),
                HistoryOffset(137, 50, "BONNET", "\ubcf4\ub2db"),
                HistoryOffset(137, 278, "TRUNK_LID", "\ud2b8\ub801\ud06c\ub9ac\ub4dc"),
                HistoryOffset(31, 119, "LEFT_FRONT_DOOR", "\uc55e\ub3c4\uc5b4(\uc88c)"),
                HistoryOffset(242, 119, "RIGHT_FRONT_DOOR", "\uc55e\ub3c4\uc5b4(\uc6b0)"),
                HistoryOffset(31, 159, "LEFT_REAR_DOOR", "\ub4b7\ub3c4\uc5b4(\uc88c)"),
                HistoryOffset(242, 159, "RIGHT_REAR_DOOR", "\ub4b7\ub3c4\uc5b4(\uc6b0)"),
                HistoryOffset(42, 75, "LEFT_FRONT_FENDER", "\uc55e\ud39c\ub354(\uc88c)"),
                HistoryOffset(230, 75, "RIGHT_FRONT_FENDER", "\uc55e\ud39c\ub354(\uc6b0)"),
                HistoryOffset(41, 228, "LEFT_REAR_FENDER", "\ub4a4\ud39c\ub354(\uc88c)"),
                HistoryOffset(231, 228, "RIGHT_REAR_FENDER", "\ub4a4\ud39c\ub354(\uc6b0)"),
                HistoryOffset(137, 158, "SUN_ROOF", "\uc120\ub8e8\ud504"),
                HistoryOffset(137, 194, "ROOF", "\ub8e8\ud504"),
                HistoryOffset(31, 179, "LEFT_SLIDING_DOOR", "\uc2ac\ub77c\uc774\ub529\ub3c4\uc5b4(\uc88c)"),
                HistoryOffset(242, 179, "RIGHT_SLIDING_DOOR", "\uc2ac\ub77c\uc774\ub529\ub3c4\uc5b4(\uc6b0)"),
                HistoryOffset(137, 243, "REAR_WINDSHIELD", "\ub4b7\uc720\ub9ac"),
                HistoryOffset(137, 8, "RADIATOR_GRILLE", "\ub77c\ub514\uc5d0\uc774\ud130 \uadf8\ub9b4"),
                HistoryOffset(91, 14, "LEFT_HEADLAMP", "\ud5e4\ub4dc\ub7a8\ud504(\uc88c)"),
                HistoryOffset(183, 14, "RIGHT_HEADLAMP", "\ud5e4\ub4dc\ub7a8\ud504(\uc6b0)"),
                HistoryOffset(
                    91, 295, "LEFT_REAR_COMBINATION_LAMP",
                    "\ub9ac\uc5b4\ucef4\ube44\ub124\uc774\uc158\ub7a8\ud504(\uc88c)"
                ),
                HistoryOffset(
                    183, 295, "RIGHT_REAR_COMBINATION_LAMP",
                    "\ub9ac\uc5b4\ucef4\ube44\ub124\uc774\uc158\ub7a8\ud504(\uc6b0)"
                ),
                HistoryOffset(8, 150, "LEFT_SIDE_STEP", "\uc0ac\uc774\ub4dc\uc2a4\ud15d(\uc88c)"),
                HistoryOffset(265, 150, "RIGHT_SIDE_STEP", "\uc0ac\uc774\ub4dc\uc2a4\ud15d(\uc6b0)"),
                HistoryOffset(63, 141, "LEFT_B_PILLAR", "\uc13c\ud130\ud544\ub7ec(\uc88c)"),
                HistoryOffset(210, 141, "RIGHT_B_PILLAR", "\uc13c\ud130\ud544\ub7ec(\uc6b0)"),
            )
        } else {
            // Any other code, including the empty string produced from null, yields no markers at
            // all.
            ArrayList()
        }
        // The selected table and the repair info are published together at the end, after every
        // other state value for this report has been written.
        offsetInfo.value = offsetList
        priviRaRepairInfo.value = info.repairInfo
    }

    /**
     * Each data-store use case is called synchronously here and its result cached. The transaction
     * id is read once per call, so repeated reports reuse the same id until this method runs
     * again. appVersion comes from the caller instead of from a use case.
     */
    fun setRequestParamsData(appVersion: String, appName: String) {
        this.appId = appIdUseCase()
        this.appVersion = appVersion
        this.transactionId = transactionIdUseCase()
        this.deviceOsType = osTypeUseCase()
        this.deviceCountryCode = countryCodeUseCase()
        this.deviceLangCode = localeUseCase()
        this.userCd = userCdUseCase()
    }
}
