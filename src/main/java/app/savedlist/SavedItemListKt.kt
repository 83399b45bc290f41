/*
 * Builds the Compose screen for the user's saved vehicle listings, with pull-to-refresh, paging,
 * an empty state and a dialog for deleting sold items. SavedItemListUI reads state holders from
 * SavedItemListViewModel and draws AppBarUI, an optional delete-sold row, and then either
 * SearchNoDataUI or a LazyColumn of CarUI cards. Each card shows its thumbnail, name, badges and
 * hotmarks, and PriceUI picks the price text and colour. The dialog's open flag lives in the view
 * model: the row's click sets it true, and the dialog callback resets it before calling
 * deleteSoldItems when the user confirms. A swipe refresh calls getSavedItem(true), and the
 * infinite-list handler calls getSavedItem(false).
 */
package app.savedlist

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.save.SavedItemListViewModel
import com.example.domain.model.search.keyword.SearchVehicleItem
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import app.search.ui2.ListSearchItemNameAndOption
import app.search.ui2.ListTypeBadgeItemUI
import app.search.ui2.ListTypeHotMarkUI
import app.search.ui2.ListUIImage
import app.compose.module.ActivityFinder as ActivityUtil
import app.compose.module.InfiniteListHandler
import app.compose.module.SearchNoDataUI
import androidx.compose.foundation.lazy.LazyColumn
import app.compose.module.CommonDialogUI
import app.compose.module.CustomModifier
import app.compose.module.robotoFontFamily
import app.buyer.compose.dpToSp
import app.theme.color_0c0d0e
import app.theme.color_333333
import app.theme.color_707578
import app.theme.color_d10023
import app.theme.color_white
import app.util2.AppVersionProvider
import compose.common.CommonCompose
import util.PriceFormatter

/**
 * Screen root: a Box layers the loading indicator and the delete dialog over a Column that holds
 * the app bar, the optional delete row and the refreshable content. Item taps go to
 * onClickItemEvent, the empty-state button goes to moveSearchCarEvent, and the back icon goes to
 * onBackEvent.
 */
@Composable
fun SavedItemListUI(
    viewModel: SavedItemListViewModel,
    onClickItemEvent: (searchItemData: SearchVehicleItem, isSpecialOfferEnabled: Boolean) -> Unit,
    moveSearchCarEvent: () -> Unit,
    onBackEvent: () -> Unit,
) {

    ActivityUtil.findActivity(LocalContext.current)

    // Wrapping the view model's loading state in derivedStateOf lets this composable recompose
    // whenever isLoadingVisible changes, so both the empty-state check and the overlay see the
    // same value.
    val progressEvent by remember { derivedStateOf { viewModel.isLoadingVisible.value } }

    // Feeds rememberSwipeRefreshState; onRefresh sets it to true before the getSavedItem call and
    // to false after it, in the same lambda.
    var refreshing by remember { mutableStateOf(false) }

    // remember holds the view model's own State object, so the delegated read still tracks later
    // changes to it.
    val isNoDataFlag by remember { viewModel.isNoDataFlag }

    val appBarTitle by remember { viewModel.appBarTitle }

    // Kept as the holder itself and read by size and index in the LazyColumn below.
    val saveItems = remember { viewModel.saveItems }

    val isDeleteSavedItemSoldFlag by remember { viewModel.deleteSavedItemSoldFlag }
    // Kept as a state holder rather than a delegated value, so the row click and the dialog
    // callback can both write its value.
    val isOpenDeleteSoldItemsDialog = remember { viewModel.isOpenDeleteSoldItemsDialog }

    val currency by remember { viewModel.currency }

    val refreshState = rememberSwipeRefreshState(refreshing)

    // One list state is shared by the LazyColumn and InfiniteListHandler, so the handler can watch
    // how far the user has scrolled.
    val listState = rememberLazyListState()

    Box(
        modifier = Modifier.fillMaxSize()
    ) {

        Column(
            Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top) {

            AppBarUI(appBarTitle) { onBackEvent() }

            // The delete-sold row appears only while the view model's deleteSavedItemSoldFlag is
            // true.
            if (isDeleteSavedItemSoldFlag) {

                Row(
                    modifier = CustomModifier.removeEffectClickable(
                        Modifier.padding(start = 10.dp, top = 10.dp, end = 10.dp)
                    ) {
                        // Only opens the confirmation dialog; nothing is deleted until the dialog
                        // reports a confirmation.
                        isOpenDeleteSoldItemsDialog.value = true
                    },
                    horizontalArrangement = Arrangement.spacedBy(5.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    Image(
                        painter = painterResource(id = R.drawable.save_list_delete_icon),
                        contentDescription = null,
                        modifier = Modifier.size(22.dp)
                    )

                    Text(
                        text = stringResource(id = R.string.delete_sold_items_btn_title),
                        style = TextStyle(
                            color = color_707578,
                            fontSize = dpToSp(15.dp),
                            fontWeight = FontWeight.Normal,
                            fontFamily = robotoFontFamily,
                        )
                    )
                }

            }

            SwipeRefresh(
                state = refreshState,
                onRefresh = {
                    refreshing = true
                    viewModel.getSavedItem(true)
                    refreshing = false
                }
            ) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
                    // The empty state shows only once loading has finished; its button opens the
                    // car search.
                    if (isNoDataFlag && !progressEvent) {
                        SearchNoDataUI(
                            title = stringResource(R.string.saved_item_error_title),
                            comment = stringResource(R.string.saved_item_error_description),
                            onClicked = moveSearchCarEvent
                        )
                    } else {
                        LazyColumn(modifier = Modifier.padding(top = 10.dp), state = listState) {
                            // Items are addressed by index into saveItems, and each card gets an
                            // empty search keyword.
                            items(saveItems.size) { index ->
                                CarUI(saveItems[index], "", currency, onClickItemEvent)
                            }
                        }
                        // The next page is asked for as the list nears its end.
                        InfiniteListHandler(listState = listState) { viewModel.getSavedItem(false) }
                    }
                }
            }

        }

        // Drawn after the Column inside the same Box, so the loading indicator sits on top of the
        // list, centred.
        CommonCompose.CircularLoadingUI(modifier = Modifier.align(alignment = Alignment.Center), show = progressEvent)

        // The dialog closes before the delete request, so it is dismissed whether the user
        // confirms or cancels; deleteSoldItems is called, with null, only on confirmation.
        DeleteSoldItemsDialogUI(isOpenDeleteSoldItemsDialog.value) { isConfirmed ->
            isOpenDeleteSoldItemsDialog.value = false
            if (isConfirmed) {
                viewModel.deleteSoldItems(null)
            }
        }

    }

}

/**
 * The title is the fixed saved-items string, a space, then the given text. The back icon's box and
 * the trailing Spacer each take weight 1f, so they split the free width equally and keep the title
 * centred.
 */
@Composable
fun AppBarUI(_appBarTitle: String, onBackEvent: () -> Unit) {

    val appBarTitle = stringResource(id = R.string.saved_items_bar_title) + " " + _appBarTitle

    Row(
        modifier = Modifier
            .padding(top = 10.dp)
            .fillMaxWidth()
            .background(color = color_white),
        verticalAlignment = Alignment.CenterVertically
    ) {

        Box(
            modifier = Modifier
                .padding(start = 10.dp)
                .weight(1f)
        ) {

            // Tints the back icon with color_0c0d0e, whatever colours the drawable has.
            val filtering = ColorFilter.tint(color_0c0d0e)
            Image(
                painter = painterResource(id = R.drawable.search_back_btn),
                contentDescription = null,
                modifier = Modifier
                    .clickable {
                        onBackEvent()
                    }
                ,contentScale = ContentScale.Fit,
                colorFilter = filtering
            )

        }

        Text(
            text = appBarTitle,
            fontSize = dpToSp(24.dp),
            fontWeight = FontWeight.Bold,
            fontFamily = robotoFontFamily,
            color = color_333333,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.weight(1f))
    }

}

/**
 * One saved-listing card: a 143 dp thumbnail beside the name block, then the price, badges and any
 * hotmarks. Tapping the card or the name calls onClickItemEvent with false for
 * isSpecialOfferEnabled.
 */
@Composable
fun CarUI(
    itemData: SearchVehicleItem,
    searchKeyword: String,
    currency: String,
    onClickItemEvent: (searchItemData: SearchVehicleItem, isSpecialOfferEnabled: Boolean) -> Unit
) {

    val activity = ActivityUtil.findActivity(LocalContext.current)

    AppVersionProvider.getAppVersion(activity)

    // An item counts as sold only when status equals "SOLD" exactly; any other status, including a
    // different case, is treated as unsold.
    val isSoldOut = (itemData.status == "SOLD")

    // Collects badge drawables in a fixed order: fast shipping, insurance history, fresh stock.
    // For example, fastShipping and freshStock alone give two entries, without the insurance
    // badge.
    var badges = listOf<Int>()
    badges = badges.toMutableList().apply {
        if (itemData.fastShipping) {
            add(R.drawable.badge_fast_shipping_badge)
        }
        if (itemData.hasInsuranceHistory) {
            add(R.drawable.badge_hasinsurance_badge)
        }
        if (itemData.freshStock) {
            add(R.drawable.badge_freshstock_badge)
        }
    }

    val filterFlag = true
    // The whole card is clickable, and a sold item is drawn at half opacity (0.5f) while an unsold
    // one stays fully opaque.
    Column(
        modifier = CustomModifier.removeEffectClickable(
            Modifier
                .padding(start = 10.dp, top = 10.dp, end = 10.dp)
                .fillMaxWidth()
                .background(color = color_white)
                .alpha(
                    if (isSoldOut) {
                        0.5f
                    } else {
                        1f
                    }
                )
        ) {
            onClickItemEvent(itemData, false)
        }
    ) {

        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            /**
             * 썸네일 이미지
             */
            Box(
                modifier = Modifier
                    .width(143.dp)
                    .aspectRatio(1.3333334f)
                    .background(color = color_white, shape = RoundedCornerShape(5.dp))
            ) {

                // An item with no thumbnails gets an empty URL instead of null.
                val thumbnailUrl = itemData.thumbnails.firstOrNull() ?: ""

                ListUIImage(
                    thumbnailUrl,
                    itemData.inspectionReportUploaded,
                    itemData.guaranteed,
                    false,
                    itemData.almostSoldOut,
                    itemData.hasVideo,
                    itemData.photoCount
                )

            }

            Column(
                modifier = Modifier
                    .padding(horizontal = 5.dp)
                    .weight(1f)
            ) {

                // The sold flag repeats the same status check, and the name's click callback
                // ignores its argument, just as the card's click does.
                ListSearchItemNameAndOption(
                    itemData.itemName,
                    searchKeyword,
                    filterFlag,
                    itemData.wishCount,
                    (itemData.status == "SOLD")
                ){ _ ->
                    onClickItemEvent(
                        itemData,
                        false
                    )
                }

            }

        }

        PriceUI(currency = currency, itemData = itemData)

        ListTypeBadgeItemUI(
            itemData.fastShipping,
            itemData.hasInsuranceHistory,
            itemData.freshStock,
            itemData.clearanceSale,
        )

        /**
         * hotmarks 표시
         */
        if (itemData.hotmarks.isNotEmpty()) {
            // The hotmark row is composed only when the item has at least one hotmark.
            ListTypeHotMarkUI(itemData.hotmarks)
        }

    }


}

/**
 * Composes nothing while isOpen is false. When open, it forwards the dialog's boolean result,
 * which the caller treats as confirmed or cancelled.
 */
@Composable
fun DeleteSoldItemsDialogUI(isOpen: Boolean, deleteSoldItems: (Boolean) -> Unit) {

    if (isOpen) {

        CommonDialogUI(
            comment = stringResource(id = R.string.remove_dialog_btn_title),
            showNegative = true,
            onClickNextEvent = { deleteSoldItems(it) }
        )

    }

}

/**
 * Picks the price texts and colour for a card. A discount applies only to unsold items with a
 * discountPrice that is non-null and non-zero. A listingId starting with "IP" uses the USD parts
 * formatter; any other listing uses the currency formatter with the item's rate.
 */
@Composable
fun PriceUI(
    currency: String,
    itemData: SearchVehicleItem
) {

    val isSoldOut = (itemData.status == "SOLD")
    // For example, price 20000 with discountPrice 18000 on an unsold item shows a struck-through,
    // grey 20000 above a red 18000. The same item sold shows only "SOLD" in red. A discountPrice
    // of 0.0 shows the plain price in dark text.
    val isDiscounted = (isSoldOut.not() && itemData.discountPrice != null && itemData.discountPrice != 0.0)

    // A null price shows the inquiry string, a price of 0.0 shows the currency's number mask, and
    // any other price is formatted.
    val formatPrice = if (itemData.price != null) {
        if (itemData.price == 0.0) {
            PriceFormatter.getNumberFormatMask(currency)
        } else {
            val priceFormat = if (itemData.listingId.startsWith("IP")) {
                PriceFormatter.getUsdPartsPrice(price = itemData.price)
            } else {
                PriceFormatter.getFormatPrice(currency, itemData.price, itemData.rate)
            }
            priceFormat
        }
    } else {
        stringResource(id = R.string.inquiry)
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 5.dp),
        horizontalAlignment = Alignment.End,
        verticalArrangement = Arrangement.Top
    ) {

        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The original price is shown struck through only when a discount applies; otherwise
            // this row stays empty.
            if(isDiscounted){

                Text(
                    text = formatPrice,
                    modifier = Modifier.padding(end = 5.dp),
                    style = TextStyle(
                        color = color_707578,
                        fontSize = dpToSp(14.dp),
                        fontWeight = FontWeight.Bold,
                        fontFamily = robotoFontFamily,
                        textDecoration = TextDecoration.LineThrough,
                    )
                )

            }

        }

        // The main line shows the formatted discount price if discounted, else "SOLD" for a sold
        // item, else the same text as formatPrice.
        val priceFormat = if (isDiscounted) {
            if (itemData.listingId.startsWith("IP")) {
                PriceFormatter.getUsdPartsPrice(price = itemData.discountPrice)
            } else {
                PriceFormatter.getFormatPrice(currency, itemData.discountPrice, itemData.rate)
            }
        } else if (itemData.status == "SOLD") {
            "SOLD"
        } else {
            formatPrice
        }

        // Red marks both discounted and sold items; every other item uses the dark text colour.
        val mainPriceColor = if (isDiscounted || isSoldOut) {
            color_d10023
        } else {
            color_0c0d0e
        }

        Text(
            text = priceFormat,
            style = TextStyle(
                color = mainPriceColor,
                fontSize = dpToSp(20.dp),
                fontWeight = FontWeight.Bold,
                fontFamily = robotoFontFamily,
            )
        )

    }

}
