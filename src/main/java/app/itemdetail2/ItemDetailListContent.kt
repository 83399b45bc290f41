/*
 * Builds the item detail screen's lazy list, adding one row per section in a fixed order and
 * giving each section the data and callbacks it needs. Rows have no keys, so a row's position is
 * its index; a section that renders nothing still holds its slot, and adding, removing or moving a
 * row shifts every later index.
 */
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
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.example.domain.model.itemdetail.DetailItemImageInfo
import com.example.domain.model.itemdetail.RelatedPartsInfo

/**
 * Acts as a function taking a LazyListScope, so an instance can be passed wherever list content of
 * that shape is expected; every invoke adds the rows again.
 */
class ItemDetailListContent(item: DetailItemResponseItemInfo,
                            scrollState: SnapshotStateList<DetailItemImageInfo>,
                            onItemClick: (String) -> Unit,
                            itemId: String,
                            viewModel: NewItemDetailViewModel,
                            onSizeSelected: (String) -> Unit,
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
                            onContact: (String) -> Unit,
                            onShare: (String) -> Unit,
                            onReport: (Int) -> Unit,
                            onFollow: (Int) -> Unit,
                            onCompare: (Int) -> Unit,
                            navState: SnapshotStateList<RelatedPartsInfo>) : Function1<LazyListScope, Unit> {


    /**
     * Constructor arguments are kept as properties so invoke, which may run after construction and
     * more than once, reads the same inputs each time.
     */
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
     * Most sections are constructed inside their row's lambda, so they are built when the row
     * composes; the rows given as content = ... are built here, when invoke runs.
     */
    override fun invoke(lazyListScope: LazyListScope) {

        lazyListScope.item { with(ItemDetailImageItem(item, scrollState, onItemClick)) { invoke() } }

        // Built eagerly and passed as the row content, so it captures these values as of this
        // invoke call.
        lazyListScope.item(
            content = TitleItemContent(
                item,
                itemId,
                viewModel,
                onSizeSelected,
                scope,
                listState,
                onBack
            )
        )

        // Fixed content from the shared spacer lambda. It takes no arguments, so it never changes with
        // the item.
        lazyListScope.item(content = LazyItemContentLambda)

        // The loading flag is fixed into this row when invoke runs; a new value needs a new
        // ItemDetailListContent.
        lazyListScope.item(content = MarketStockItemContent(isLoading))

        lazyListScope.item { with(ItemDetailInfoLazyItem(item, viewModel, onItemClick)) { Content() } }

        lazyListScope.item {
            with(ItemDetailSectionsLazyItem(
                detail,
                onItemClick,
                staff,
                agency,
                scope,
                listState
            )) { Content() }
        }

        lazyListScope.item { with(ExternalCompanyGuardLazyItem(item)) { Content() } }

        lazyListScope.item { with(FeaturedInfoLazyItem(item, viewModel, onItemClick)) { Content() } }

        // Here the row's LazyItemScope is passed explicitly as an argument instead of used as
        // receiver.
        lazyListScope.item { ItemDetailOptionItem(item).WidgetContent(this) }

        lazyListScope.item { with(LuxuryItemContent(item, onItemClick)) { invoke() } }

        // Called as a LazyItemScope extension, with the row's scope as receiver.
        lazyListScope.item { GuaranteeItemContent(item, onItemClick) }

        // This row always exists, but it renders nothing unless isFavorite is true.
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

        // The section object is invoked with the row's scope as its argument.
        lazyListScope.item { CountryNoticeItem(countryNotice)(this) }

        lazyListScope.item { ShippingUiItem(viewModel, onItemClick)(this) }

        lazyListScope.item { BeforePurchaseItem(onItemClick)(this) }

        lazyListScope.item { with(HowToBuySlot(onItemClick)) { invoke() } }

        lazyListScope.item { with(RelatedVideosSlot(onContact)) { invoke() } }

        lazyListScope.item { with(ShippingSlot(onShare)) { invoke() } }

        lazyListScope.item { with(ItemDetailInspectionItem(onItemClick)) { invoke() } }

        lazyListScope.item {
            with(ItemDetailCustomerSupportItem(
                viewModel,
                onItemClick,
                onReport,
                onFollow,
                onCompare
            )) { invoke() }
        }

        // Like the title row, built when invoke runs and passed as the row's content.
        lazyListScope.item(content = PartsItemContent(navState, itemId, onShare))

        // The last row, taken from a shared lambda like the spacer row, so it receives none of
        // this class's inputs.
        lazyListScope.item(content = DisclaimerLazyItemLambda)
    }

}
