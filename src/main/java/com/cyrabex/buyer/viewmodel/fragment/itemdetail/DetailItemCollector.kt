/*
 * Collects the item detail response and stores it in two view model fields. When the error code is
 * "0000", it starts follow-up requests from the item info and copies the agency and staff info.
 */
package com.cyrabex.buyer.viewmodel.fragment.itemdetail

import com.example.domain.model.itemdetail.GetDetailItemInfoResponse
import kotlinx.coroutines.flow.FlowCollector

internal class DetailItemCollector(
    private val model: ItemDetailViewModel,
    private val requestDeviceLang: String,
) : FlowCollector<GetDetailItemInfoResponse> {
    override suspend fun emit(response: GetDetailItemInfoResponse) {
        model.getItemDetailResponse.value = response
        model.itemDetailResponse.value = response
        // 로그인 상태일 때 가격 가이드와 검사 정보 조회
        if (response.errorCode == "0000" && model.loginState) {
            // Price guide and inspection need both a "0000" response and a logged-in user, and a
            // null itemInfo skips them.
            response.response?.itemInfo?.let { item ->
                model.getPriceGuide(item.listingId)
                model.getInspectionResponse(item.carCd)
            }
        }
        if (response.errorCode == "0000") {
            val item = response.response?.itemInfo
            if (item != null) {
                // The related parts lookup runs whether or not the user is logged in. It uses the
                // request language, the code "C010", and the item's make, model and sub-model
                // codes.
                model.getRelatedPartsInfo(requestDeviceLang, "C010", item.makeCd, item.modelCd, item.subModelCd)
            }
            response.response?.agencyInfo?.let { model.itemDetailAgencyInfo.value = it }
            response.response?.staffInfo?.let { model.itemDetailStaffInfo.value = it }
        }
    }
}
