package app.search.ui

import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.buyer.compose.GlideRoundedImageUI
import app.buyer.compose.dpToSp
import app.buyer.compose.heightSpacer
import app.compose.module.AppFonts
import app.compose.module.CustomModifier.removeEffectClickable
import app.compose.module.InfiniteListHandler
import app.compose.module.InfiniteListScrollHandler
import app.compose.module.SearchStringUtils.findActivity
import app.search.SearchNoDataCompose
import app.theme.AppColors
import app.util2.AppVersionProvider
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.search.keyword.NewSearchKeywordViewModel
import com.example.domain.model.search.keyword.SearchVehicleItem
import util.PriceFormatter

/**
 * The keyword search result screen's pieces (SearchKeywordContent): the sort header, the result
 * list (vehicles with an auction card after every tenth, see NewSearchKeywordViewModel) and the
 * loaded/total count at the bottom. The view model is the fragment's own (viewModel()).
 */
@Composable
fun searchKeywordFilterUI() {
    val viewModel: NewSearchKeywordViewModel = viewModel()
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.search_result_count) + " " + viewModel.convertNumberFormatComma(viewModel.maxItemCount.value),
            modifier = Modifier.weight(1f),
            color = AppColors.color_0c0d0e,
            fontSize = 14.dp.dpToSp(),
            fontFamily = AppFonts.robotoFontFamily,
        )
        searchFilterDropdownMenuUI(stringArrayResource(R.array.sortCategory), viewModel)
    }
    heightSpacer(1.dp, AppColors.color_f4f4f4)
}

/** The sort menu: picking an entry closes the menu, keeps it as the sort option and reloads from page 1. */
@Composable
fun searchFilterDropdownMenuUI(keywords: Array<String>, viewModel: NewSearchKeywordViewModel) {
    val menuExpanded = remember { mutableStateOf(false) }
    Box {
        Text(
            text = viewModel.selectedSortOption.value,
            modifier = Modifier.removeEffectClickable { menuExpanded.value = true },
            color = AppColors.color_0c0d0e,
            fontSize = 14.dp.dpToSp(),
            fontWeight = FontWeight.Medium,
            fontFamily = AppFonts.robotoFontFamily,
        )
        DropdownMenu(expanded = menuExpanded.value, onDismissRequest = { menuExpanded.value = false }) {
            keywords.forEach { keyword ->
                DropdownMenuItem(onClick = {
                    menuExpanded.value = false
                    viewModel.selectedSortOption.value = keyword
                    viewModel.getKeywordVehicleList(true)
                }) {
                    Text(text = keyword, color = AppColors.color_0c0d0e, fontSize = 15.dp.dpToSp(), fontFamily = AppFonts.robotoFontFamily)
                }
            }
        }
    }
}

/**
 * The result list. Reaching its end loads the next page; scrolling shows or hides the top button.
 * onAction runs when a logged-out user taps the wish mark.
 */
@Composable
fun searchKeywordUI(
    listState: LazyListState,
    viewModel: NewSearchKeywordViewModel = viewModel(),
    onItemClick: (SearchVehicleItem) -> Unit,
    onAuctionItemClick: (SearchVehicleItem) -> Unit,
    onAction: Function0<*>,
) {
    val currency = viewModel.currency.collectAsState().value
    // As ClickAction kind 0: the next page is asked for only while no page is loading.
    InfiniteListHandler(listState) {
        Log.d("AP_LOG", "infiniteList Call")
        if (!viewModel.isLoadingVisible.value) viewModel.getKeywordVehicleList(false)
    }
    InfiniteListScrollHandler(listState) { viewModel.scrollTopIsVisible.value = it }
    if (viewModel.isEmpty.value) {
        SearchNoDataCompose.SearchNoDataUI()
        return
    }
    val items = viewModel.searchVehicleItems
    LazyColumn(state = listState, modifier = Modifier.fillMaxWidth()) {
        items(items.size) { index ->
            val row = SearchVehicleListItemContent(items, currency, viewModel, { onAction() }, onItemClick, onAuctionItemClick)
            with(row) { invoke(index) }
        }
    }
}

/** A vehicle row: photo, name, year/mileage/fuel, price and the wish mark with its count. */
@Composable
fun searchKeywordVehicleUI(
    item: SearchVehicleItem,
    isIP: Boolean,
    content: String,
    currency: String,
    onClickEvent: (String, SearchVehicleItem) -> Unit,
) {
    val appVersion = AppVersionProvider.getAppVersion(LocalContext.current.findActivity())
    Row(
        modifier = Modifier.removeEffectClickable { onClickEvent("itemDetail", item) }
            .fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp)
    ) {
        GlideRoundedImageUI(modifier = Modifier.width(143.dp), imageUrl = item.thumbnails.firstOrNull(), appVersion = appVersion)
        Column(modifier = Modifier.padding(start = 10.dp).weight(1f)) {
            Text(item.itemName, color = AppColors.color_0c0d0e, fontSize = 16.dp.dpToSp(), fontWeight = FontWeight.Medium, fontFamily = AppFonts.robotoFontFamily)
            val specs = listOfNotNull(item.modelYear, item.mileage?.let { PriceFormatter.getNumberFormatComma(it) + " km" }, item.fuelType)
            Text(specs.joinToString(" · "), color = AppColors.color_707578, fontSize = 12.dp.dpToSp(), fontFamily = AppFonts.robotoFontFamily)
            // Listings of other sellers (id with "IP") show their own note under the specs.
            if (isIP && content.isNotEmpty() && content != "null") {
                Text(content, color = AppColors.color_45484b, fontSize = 12.dp.dpToSp(), fontFamily = AppFonts.robotoFontFamily)
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    PriceFormatter.getFormatPrice(currency, item.price, item.rate),
                    modifier = Modifier.weight(1f),
                    color = AppColors.color_0c0d0e, fontSize = 16.dp.dpToSp(), fontWeight = FontWeight.Bold, fontFamily = AppFonts.robotoFontFamily
                )
                Image(
                    painter = painterResource(if (item.wishByUser) R.drawable.icon_heart_on else R.drawable.icon_heart_off),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp).removeEffectClickable { onClickEvent("wish", item) }
                )
                Text(item.wishCount.toString(), color = AppColors.color_707578, fontSize = 12.dp.dpToSp(), fontFamily = AppFonts.robotoFontFamily)
            }
        }
    }
    heightSpacer(1.dp, AppColors.color_f4f4f4)
}

/** An auction card among the results; a tap opens the auction detail ("auction"). */
@Composable
fun auctionItemUI(item: SearchVehicleItem, currency: String, onClickEvent: (String, SearchVehicleItem) -> Unit) {
    val appVersion = AppVersionProvider.getAppVersion(LocalContext.current.findActivity())
    Row(
        modifier = Modifier.removeEffectClickable { onClickEvent("auction", item) }
            .fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp)
            .background(AppColors.color_f4f7fa, RoundedCornerShape(6.dp))
    ) {
        GlideRoundedImageUI(modifier = Modifier.width(143.dp), imageUrl = item.thumbnails.firstOrNull(), appVersion = appVersion)
        Column(modifier = Modifier.padding(start = 10.dp).weight(1f)) {
            Text(item.itemName, color = AppColors.color_0c0d0e, fontSize = 16.dp.dpToSp(), fontWeight = FontWeight.Medium, fontFamily = AppFonts.robotoFontFamily)
            Text(item.content ?: "", color = AppColors.color_45484b, fontSize = 12.dp.dpToSp(), fontFamily = AppFonts.robotoFontFamily)
            Text(stringResource(R.string.auction_detail_start_price), color = AppColors.color_707578, fontSize = 12.dp.dpToSp(), fontFamily = AppFonts.robotoFontFamily)
            Text(
                if ((item.price ?: 0.0) <= 0.0) stringResource(R.string.auction_say_market_price)
                else PriceFormatter.getFormatPrice(currency, item.price, item.rate),
                color = AppColors.color_00AB68, fontSize = 16.dp.dpToSp(), fontWeight = FontWeight.Bold, fontFamily = AppFonts.robotoFontFamily
            )
        }
    }
}

/** The count of loaded results against the total, at the bottom of the screen. */
@Composable
fun SearchKeywordBottomContent(viewModel: NewSearchKeywordViewModel = viewModel()) {
    countBoxUI(viewModel)
}

@Composable
fun countBoxUI(viewModel: NewSearchKeywordViewModel = viewModel()) {
    if (viewModel.maxItemCount.value <= 0) return
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
        Text(
            text = viewModel.convertNumberFormatComma(viewModel.currentItemCount.value) + " / " +
                viewModel.convertNumberFormatComma(viewModel.maxItemCount.value),
            modifier = Modifier.padding(bottom = 16.dp)
                .background(AppColors.color_0c0d0e, RoundedCornerShape(16.dp))
                .padding(horizontal = 12.dp, vertical = 6.dp),
            color = AppColors.color_white,
            fontSize = 12.dp.dpToSp(),
            fontFamily = AppFonts.robotoFontFamily,
        )
    }
}
