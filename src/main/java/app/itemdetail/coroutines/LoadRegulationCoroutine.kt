/*
 * Fetches import regulations for the device country code and current language, passing
 * IntCaseCallback type 5 and ComposerShownAction types 20 and 21. It suspends while
 * RegulationCollector handles each result.
 */
package app.itemdetail.coroutines

import app.searchcar.ComposerShownAction
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.viewmodel.NewItemDetailViewModel

internal suspend fun NewItemDetailViewModel.loadRegulationCoroutine() {
    // 나라 별 수입 규정 정보
    importRegulationUseCase(
        requestDeviceCountryCode,
        langCode.value,
        IntCaseCallback(this, 5),
        ComposerShownAction(20),
        ComposerShownAction(21),
    ).collect(RegulationCollector(this))
}
