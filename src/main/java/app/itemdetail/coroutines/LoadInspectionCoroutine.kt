/*
 * Fetches inspection data for the given country code and suspends while InspectionCollector
 * handles each emitted value. Both CommonCaseCallback arguments use type 14.
 */
package app.itemdetail.coroutines

import app.common.CommonCaseCallback
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.viewmodel.NewItemDetailViewModel

internal suspend fun NewItemDetailViewModel.loadInspectionCoroutine(requestDeviceCountryCode: String) {
    getInspectionUseCase(
        requestDeviceCountryCode,
        IntCaseCallback(this, 6),
        CommonCaseCallback(14),
        CommonCaseCallback(14)
    ).collect(InspectionCollector(this))
}
