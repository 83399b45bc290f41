package app.itemdetail2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.viewmodel.NewItemDetailViewModel
import com.example.domain.model.itemdetail.CountryNoticeInfo
import com.example.domain.model.itemdetail.DetailItemResponseInfo
import com.example.domain.model.itemdetail.DetailItemResponseItemInfo
import com.example.domain.model.itemdetail.GetAgencyResponse
import com.example.domain.model.itemdetail.GetPriceGuideDataInfo
import com.example.domain.model.itemdetail.GetStaffResponse
import kotlinx.coroutines.CoroutineScope
import callbacks.ItemActionCallbacks

/**
 * Builds the item detail list. Every argument is captured at construction, so showing changed data
 * needs a new instance.
 */
class ItemDetailListContent(item: DetailItemResponseItemInfo,
                            scrollState: ItemActionCallbacks,
                            onItemClick: (Any?) -> Unit,
                            itemId: String,
                            viewModel: NewItemDetailViewModel,
                            onSizeSelected: (Any?) -> Unit,
                            scope: CoroutineScope,
                            listState: LazyListState,
                            onBack: () -> Unit,
                            isLoading: Boolean,
                            detail: DetailItemResponseInfo,
                            staff: GetStaffResponse,
                            agency: GetAgencyResponse,
                            isFavorite: Boolean,
                            priceGuide: GetPriceGuideDataInfo,
                            showPriceGuide: Boolean,
                            countryCode: String,
                            countryNotice: CountryNoticeInfo,
                            onContact: (Any?) -> Unit,
                            onShare: (Any?) -> Unit,
                            onReport: (Any?) -> Unit,
                            onFollow: (Any?) -> Unit,
                            onCompare: (Any?) -> Unit,
                            navState: ItemActionCallbacks) : Function1<LazyListScope, Unit> {


    private val item = item
    private val scrollState = scrollState
    private val onItemClick = onItemClick
    private val itemId = itemId
    private val viewModel = viewModel
    private val onSizeSelected = onSizeSelected
    private val scope = scope
    private val listState = listState
    private val onBack = onBack
    private val isLoading = isLoading
    private val detail = detail
    private val staff = staff
    private val agency = agency
    private val isFavorite = isFavorite
    private val priceGuide = priceGuide
    private val showPriceGuide = showPriceGuide
    private val countryCode = countryCode
    private val countryNotice = countryNotice
    private val onContact = onContact
    private val onShare = onShare
    private val onReport = onReport
    private val onFollow = onFollow
    private val onCompare = onCompare
    private val navState = navState

    /**
     * Call order is the on-screen order. No keys are given, so items are identified by position
     * and inserting a slot shifts every later one.
     */
    override fun invoke(lazyListScope: LazyListScope) {

        lazyListScope.item { ItemDetailImageItem(item, scrollState, onItemClick) }

        // Title and sections slots both receive scope and listState, the state of the list this
        // builder fills.
        lazyListScope.item {
            TitleItemContent(
                item,
                itemId,
                viewModel,
                onSizeSelected,
                scope,
                listState,
                onBack
            )
        }

        // Fixed content from the singleton holder. It takes no arguments, so it never changes with
        // the item.
        lazyListScope.item { ComposableSingletonsLazy.lambda1() }

        // Gets only isLoading, so this slot follows loading state rather than item data.
        lazyListScope.item { MarketStockItemContent(isLoading) }

        lazyListScope.item { ItemDetailInfoLazyItem(item, viewModel, onItemClick) }

        lazyListScope.item {
            ItemDetailSectionsLazyItem(
                detail,
                onItemClick,
                staff,
                agency,
                scope,
                listState
            )
        }

        lazyListScope.item { ExternalCompanyGuardLazyItem(item) }

        lazyListScope.item { FeaturedInfoLazyItem(item, viewModel, onItemClick) }

        lazyListScope.item { ItemDetailOptionItem(item) }

        lazyListScope.item { LuxuryItemContent(item, onItemClick) }

        lazyListScope.item { GuaranteeItemContent(item, onItemClick) }

        // This slot is always added, but the price guide UI inside appears only when isFavorite is
        // true; otherwise the item is empty.
        lazyListScope.item {
            PriceGuideItemContent(
                isFavorite,
                item,
                priceGuide,
                showPriceGuide,
                countryCode,
                itemId,
                viewModel,
                onItemClick
            )
        }

        lazyListScope.item { CountryNoticeItem(countryNotice) }

        lazyListScope.item { ShippingUiItem(viewModel, onItemClick) }

        lazyListScope.item { BeforePurchaseItem(onItemClick) }

        lazyListScope.item { HowToBuySlot(onItemClick) }

        lazyListScope.item { RelatedVideosSlot(onContact) }

        lazyListScope.item { ShippingSlot(onShare) }

        lazyListScope.item { ItemDetailInspectionItem(onItemClick) }

        lazyListScope.item {
            ItemDetailCustomerSupportItem(
                viewModel,
                onItemClick,
                onReport,
                onFollow,
                onCompare
            )
        }

        lazyListScope.item { PartsItemContent(navState, itemId, onShare) }

        // Last fixed slot, also argument-free, closing the list after the parts section.
        lazyListScope.item { ComposableSingletonsLazy.lambda2() }
    }

}
