/*
 * Fetches local trade information for the request and suspends while LocalTradeCollector stores
 * each result. IntCaseCallback type 8 and CommonCaseCallback type 14 are passed along.
 */
package app.itemdetail.coroutines

import app.common.CommonCaseCallback
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.viewmodel.NewItemDetailViewModel
import com.example.domain.model.lti.GetLocalTradeInformationRequest

internal suspend fun NewItemDetailViewModel.loadLocalTradeCoroutine(request: GetLocalTradeInformationRequest) {
    // 현지거래 정보
    getLocalTradeUseCase(
        request,
        IntCaseCallback(this, 8),
        CommonCaseCallback(14)
    ).collect(LocalTradeCollector(this))
}
