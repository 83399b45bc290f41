/*
 * Renders the item detail screen as one lazily scrolled column. ItemDetailUI reads the screen's
 * current state from the view model, then passes those values to ItemDetailListContent, which
 * builds the column's content, together with the caller's click callbacks, scroll state and a
 * coroutine scope. HeightSpacer draws a colored band that separates sections.
 */
package app.itemdetail2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.viewmodel.NewItemDetailViewModel
import com.example.domain.model.itemdetail.DetailItemResponseItemInfo

@Composable
fun ItemDetailUI(
    itemInfo: DetailItemResponseItemInfo,
    showDetails: Boolean,
    viewModel: NewItemDetailViewModel,
    lazyListState: LazyListState,
    onClickBadgeEvent: (String) -> Unit,
    onClickRelatedVideos: (String) -> Unit,
    onClickWebViewEvent: (String) -> Unit,
    onClickViber: (carIdx: Int) -> Unit,
    onClickWhatsApp: (carIdx: Int) -> Unit,
    onClickTelegram: (carIdx: Int) -> Unit,
    onClickCalculatorIsOpen: () -> Unit,
    onClickEvent: (String) -> Unit
) {
    // The scope belongs to this composition and is cancelled when ItemDetailUI leaves it. It goes
    // to the list content together with lazyListState.
    val coroutineScope = rememberCoroutineScope()
    // None of these remember calls has a key, so the view-model holder captured on first
    // composition is kept across recompositions, and viewModel must stay the same instance for
    // these reads to follow it. imageList and relatedPartsList are passed as the holders
    // themselves, while the other lines pass their current value.
    val imageList = remember { viewModel.imageList }
    val localMarketStockVisible = remember { viewModel.localMarketStockVisible }.value
    val priceGuideIsVisible = remember { viewModel.priceGuideIsVisible }.value
    val priceGuideDataInfo = remember { viewModel.priceGuideDataInfo }.value
    val countryNoticeInfo = remember { viewModel.countryNoticeInfo }.value
    val relatedPartsList = remember { viewModel.relatedPartsList }

    val lang = remember { viewModel.langCode }.value
    val currency = remember { viewModel.currency }.value

    val itemDetailAgencyInfo = remember { viewModel.itemDetailAgencyInfo }.value
    val itemDetailStaffInfo = remember { viewModel.itemDetailStaffInfo }.value
    val itemDetailResponse = remember { viewModel.itemDetailResponse }.value

    val scrollModifier = Modifier
        .fillMaxWidth()
        .padding(bottom = 10.dp)

    // The arguments are positional, so their order must match ItemDetailListContent's parameter
    // list. The column uses the caller's lazyListState, so the caller can read or move the scroll
    // position.
    LazyColumn(
        modifier = scrollModifier,
        state = lazyListState,
        content = ItemDetailListContent(
            itemInfo,
            imageList,
            onClickEvent,
            currency,
            viewModel,
            onClickBadgeEvent,
            coroutineScope,
            lazyListState,
            onClickCalculatorIsOpen,
            localMarketStockVisible,
            itemDetailResponse,
            itemDetailStaffInfo,
            itemDetailAgencyInfo,
            showDetails,
            priceGuideDataInfo,
            priceGuideIsVisible,
            lang,
            countryNoticeInfo,
            onClickRelatedVideos,
            onClickWebViewEvent,
            onClickViber,
            onClickWhatsApp,
            onClickTelegram,
            relatedPartsList
        )
    )

}

/**
 * Padding comes before background, so the top 20dp stays transparent and only the 8dp band below
 * it is filled, taking 28dp of height in all.
 */
@Composable
fun HeightSpacer() {
    Spacer(
        modifier = Modifier
            .padding(top = 20.dp)
            .fillMaxWidth()
            .height(8.dp)
            .background(color = AppColors.color_f4f7fa)
    )
}
