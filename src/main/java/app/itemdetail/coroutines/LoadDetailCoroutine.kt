/*
 * Loads item detail for the current itemCd and device country code, passing IntCaseCallback type 7
 * and ItemDetailCallback types 0 and 1. It suspends while DetailResponseCollector applies each
 * emitted response.
 */
package app.itemdetail.coroutines

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.viewmodel.NewItemDetailViewModel
import com.example.domain.model.itemdetail.GetDetailItemRequest

internal suspend fun NewItemDetailViewModel.loadDetailCoroutine(request: GetDetailItemRequest) {
    getDetailItemUseCase(
        getCountryCodeUseCase(),
        request,
        itemCd.value,
        IntCaseCallback(this, 7),
        ItemDetailCallback(this, 0),
        ItemDetailCallback(this, 1)
    ).collect(DetailResponseCollector(this))
}
