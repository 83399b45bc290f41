/*
 * Applies a detail-item response to the view model's state. A response with code "0000" and a
 * non-null payload copies its fields into the view model, requests price guide and inspection data
 * when logged in, always requests related parts, and then emits the loaded event. Any other code
 * only shows the reload control.
 */
package app.itemdetail.coroutines

import androidx.lifecycle.viewModelScope
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.viewmodel.NewItemDetailViewModel
import com.example.domain.model.itemdetail.DetailItemBuyerPermissionInfo
import com.example.domain.model.itemdetail.GetDetailItemInfoResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class DetailResponseCollector(
    private val viewModel: NewItemDetailViewModel
) : FlowCollector<GetDetailItemInfoResponse> {

    override suspend fun emit(response: GetDetailItemInfoResponse) {
        // This is set before the branch, so every code other than "0000" shows reload. A "0000"
        // response with a null payload hides it and changes nothing else.
        viewModel.reloadIsVisible.value = response.errorCode != "0000"
        when (response.errorCode) {
            "0000" -> {
                response.response?.let { detailInfo ->
                    viewModel.apply {
                        itemStatus.value = detailInfo.itemStatus
                        itemDetailResponse.value = detailInfo
                        checkFreshStock(detailInfo)

                        // This appends to the existing list rather than replacing it.
                        imageList.addAll(detailInfo.imgList)
                        buyerMembership.value = detailInfo.buyerMembership ?: DetailItemBuyerPermissionInfo()
                        val info = detailInfo.itemInfo

                        info.hotmarkType?.let { hotMarkType ->
                            setHotMarkItem(hotMarkType)
                        }
                        itemInfo.value = info

                        // This is true only when the external company code is non-blank and the
                        // seller country is "C1570". For example, code "A1" with country "C1570"
                        // gives true, and a blank code gives false.
                        localMarketStockVisible.value =
                            !(info.externalCompanyCode.isNullOrBlank() || detailInfo.sellerInfo.countryCd != "C1570")

                        if (viewModel.isLogin.value) {
                            getPriceGuide(info.listingId)
                            getInspectionResponse(info.carCd)
                        }

                        getRelatedPartsInfo(getCountryCodeUseCase(), "C010", info.makeCd, info.modelCd, info.subModelCd)
                        // This runs in its own coroutine, so emit returns without waiting for the
                        // event to be delivered.
                        viewModelScope.launch {
                            emitReloadCoroutine()
                        }
                    }
                }
            }

            else -> {

            }
        }
    }
}
