/*
 * Builds the title block of an item detail screen in Jetpack Compose from a
 * DetailItemResponseItemInfo and a NewItemDetailViewModel. ItemDetailTitleUI stacks a scrolling
 * row of hot-mark images, a title line, a spec line and then the output of badgeItemsUI,
 * itemPriceUI and itemSpecialInfoUI in one Column. Item fields drive what is shown, and the view
 * model supplies formatted prices and observable state such as hot marks, login, inspection data
 * and price-guide visibility. User taps travel back up as strings through onClickEvent and
 * onClickMoveScrollEvent, or as a call to onClickCalculatorIsOpen. itemSpecialInfoUI reports a
 * tapped tile as an ItemSpecialType, and ItemDetailTitleUI maps that type to one of those
 * callbacks.
 */
package app.itemdetail2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.compose.module.ActivityFinder as ContextUtils
import app.compose.module.CustomModifier
import app.codes.CarCountry
import app.theme.AppColors
import app.util2.AppVersionProvider

import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.viewmodel.NewItemDetailViewModel
import com.example.domain.model.itemdetail.DetailItemResponseItemInfo

import java.util.Locale

/**
 * Top-level title section. It reads view-model state during composition, so changes to the
 * hot-mark list, the item detail response or the selected size info recompose it. onClickEvent
 * receives LogEvent constants, onClickMoveScrollEvent receives a scroll target key, and
 * onClickCalculatorIsOpen is called with no arguments when the calculator link is tapped.
 */
@Composable
fun ItemDetailTitleUI(
    itemInfo: DetailItemResponseItemInfo,
    currency: String,
    itemDetailViewModel: NewItemDetailViewModel,
    onClickEvent: (String) -> Unit,
    onClickMoveScrollEvent: (String) -> Unit,
    onClickCalculatorIsOpen : ()-> Unit
) {
    // The composition's Context is resolved to its Activity only so the app version can be looked
    // up. That version is then handed to every hot-mark image item.
    val context = LocalContext.current
    val activity = ContextUtils.findActivity(context)

    val appVersion = AppVersionProvider.getAppVersion(activity)

    // hotMarkItems is a state object holding a view-model state, so the list itself is
    // hotMarkItems.value.value. Reading it in the lines below subscribes this composable to list
    // changes.
    val hotMarkItems = rememberUpdatedState(newValue = itemDetailViewModel.hotMarkItems)

    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Remembered so the hot-mark row keeps its scroll position across recompositions.
        val carTopListState = rememberLazyListState()

        // The row reserves no top space when it has nothing to show. For example, an empty list
        // gives a 0.dp gap and a list of three marks gives a 12.dp gap.
        val firstTopPadding = if (hotMarkItems.value.value.isEmpty()) {
            0.dp
        } else {
            12.dp
        }

        // Horizontally scrolling hot-mark row with 5.dp between items and a 5.dp start inset.
        LazyRow(
            modifier = Modifier.padding(start = 5.dp, top = firstTopPadding),
            state = carTopListState,
            horizontalArrangement = Arrangement.spacedBy(5.dp)
        ) {
            // One entry per hot mark. HotmarkImageItem is given the whole list plus the app
            // version, and the result is invoked with this LazyItemScope and the entry index.
            items(hotMarkItems.value.value.size) { index ->
                HotmarkImageItem(hotMarkItems.value.value, appVersion)(this, index)
            }
        }

        // Title line. Model year, make and model are joined with single spaces and vclass is
        // appended after one more space. For example, "2020", "Make", "Model" and "Trim" become
        // "2020 Make Model Trim".
        Text(
            text = listOf(itemInfo.modelYear,itemInfo.makeNm, itemInfo.modelNm).joinToString(" ") +" "+itemInfo.vclass,
            modifier = Modifier
                .padding(top = 10.dp)
                .fillMaxWidth()
                .padding(start = 10.dp, end = 20.dp),
            color = AppColors.color_black,
            fontSize = 22.dp.dpToSp(),
            fontWeight = FontWeight.Bold,
            fontFamily = AppFonts.robotoFontFamily
        )

        // Builds the spec line in a fixed order: fuel, engine, mileage, drive, seats,
        // transmission, VIN. Each part is added only when its field has content, so an item with
        // no usable fields yields an empty list and an empty line of text.
        val itemIncludeList = arrayListOf<String>().apply {
            // isNotBlank skips both empty and whitespace-only fuel names. The same rule applies to
            // drive, transmission and VIN below.
            if (itemInfo.fuelTypeNm.isNotBlank()) {
                add(itemInfo.fuelTypeNm)
            }
            // engineVolume is a string. A value that does not parse as an Int, or that parses to
            // zero or less, drops the engine entry. For example, "1998" passes and is formatted
            // with the "cc" unit by the view model, while "" or "N/A" become 0 and are skipped.
            if ((itemInfo.engineVolume.toIntOrNull() ?: 0) > 0) {
                add(itemDetailViewModel.formatWithUnit(itemInfo.engineVolume, "cc"))
            }
            // Unlike the blank checks, this uses isNotEmpty, so a whitespace-only mileage is still
            // shown. The resource R.string.no is placed in parentheses after the mileage.
            if (itemInfo.convertMileage.isNotEmpty()) {
                add("${itemInfo.convertMileage} (${stringResource(id = R.string.no)})")
            }
            if (itemInfo.driveTypeNm.isNotBlank()) {
                add(itemInfo.driveTypeNm)
            }
            // passenger is numeric, and 0 or below hides the seat entry. For example, 5 renders as
            // "5 Seats".
            if (itemInfo.passenger > 0) {
                add("${itemInfo.passenger} Seats")
            }
            if (itemInfo.transmissionNm.isNotBlank()) {
                add(itemInfo.transmissionNm)
            }
            if (itemInfo.vinNum.isNotBlank()) {
                add(itemInfo.vinNum)
            }
        }

        // Joins the spec parts with a middle dot. For example, ["Diesel", "2,000cc", "7 Seats"]
        // becomes "Diesel · 2,000cc · 7 Seats".
        Text(
            text = itemIncludeList.joinToString(" · "),
            modifier = Modifier
                .padding(top = 5.dp)
                .fillMaxWidth()
                .padding(start = 10.dp, end = 20.dp),
            style = TextStyle(
                color = AppColors.color_606060,
                fontSize = 18.dp.dpToSp(),
                fontWeight = FontWeight.Normal,
                fontFamily = AppFonts.robotoFontFamily,
                letterSpacing = 0.3.dp.dpToSp(),
                lineHeight = 18.dp.dpToSp()
            )
        )

        // badge
        badgeItemsUI(itemInfo = itemInfo, onClickEvent = { onClickEvent(it) })

        // Seller fields are read from the view model's current itemDetailResponse value, so
        // itemPriceUI is recomposed whenever that response changes.
        itemPriceUI(
            itemInfo = itemInfo,
            currency = currency,
            isPaidSeller = itemDetailViewModel.itemDetailResponse.value.isPaidSeller,
            hasSellerSelfBooking = itemDetailViewModel.itemDetailResponse.value.sellerInfo.hasSellerSelfBooking,
            userCd = itemDetailViewModel.itemDetailResponse.value.sellerInfo.userCd,
            itemDetailViewModel = itemDetailViewModel
        )

        // Payment calculator link, right-aligned inside the parent Column and underlined.
        Text(
            text = stringResource(id = R.string.fragment_item_detail_payment_calculator),
            modifier = with(CustomModifier) {
                // with(CustomModifier) brings removeEffectClickable into scope for this modifier
                // chain.
                Modifier
                    .padding(start = 10.dp, end = 20.dp, bottom = 10.dp)
                    .align(Alignment.End)
                    .removeEffectClickable {
                        // A tap only calls onClickCalculatorIsOpen. Opening the calculator is left
                        // to the caller.
                        onClickCalculatorIsOpen()
                    }
            },
            style = TextStyle(
                color = AppColors.color_2473FF,
                fontSize = 16.dp.dpToSp(),
                fontWeight = FontWeight.Normal,
                fontFamily = AppFonts.robotoFontFamily,
                textDecoration = TextDecoration.Underline,
                textAlign = TextAlign.Right,
            )
        )

        // The clearance banner appears only for clearance-sale items. The first padding leaves
        // margins outside the tinted background, and the padding after background adds vertical
        // space inside it.
        if (itemInfo.clearanceSale) {
            // The text is drawn with a linear gradient brush rather than a single colour.
            val labelTextScale = stringResource(id = R.string.fragment_item_detail_clearance_sale_text)

            Text(
                text = labelTextScale,
                modifier = Modifier
                    .padding(start = 10.dp, top = 10.dp, end = 10.dp)
                    .fillMaxWidth()
                    .background(AppColors.color_ffefef)
                    .padding(vertical = 10.dp),
                style = TextStyle(
                    brush = Brush.linearGradient(
                        colors = listOf(AppColors.color_2e2e2e, AppColors.color_d10023),
                    ),
                    fontSize = 22.dp.dpToSp(),
                    fontWeight = FontWeight.Bold,
                    fontStyle = FontStyle.Italic,
                    fontFamily = AppFonts.robotoFontFamily,
                    textAlign = TextAlign.Center,
                )
            )
        }

        // special type
        itemSpecialInfoUI(
            itemInfo = itemInfo,
            itemDetailViewModel = itemDetailViewModel,
            onSpecialType = { specialType ->
                when (specialType) {
                    // Tiles from itemSpecialInfoUI arrive here as ItemSpecialType values. Most
                    // types are turned into a LogEvent string for onClickEvent.
                    ItemSpecialType.INSURANCE -> {
                        onClickEvent(LogEvent.CYRABEX_DETAIL_ITEM_INSURANCE_HISTORY)
                    }

                    ItemSpecialType.INSPECTION -> {
                        onClickEvent(LogEvent.CYRABEX_DETAIL_ITEM_INSPECTION_REPORT)
                    }

                    ItemSpecialType.FLAG_GUARD -> {
                        onClickEvent(LogEvent.CYRABEX_DETAIL_ITEM_INSPECTION_GUARANTEE)
                    }

                    ItemSpecialType.SELLER_INFO -> {
                        // SELLER_INFO does not log. It asks the caller to scroll to the section
                        // keyed "sellerInfo".
                        onClickMoveScrollEvent("sellerInfo")
                    }

                    ItemSpecialType.ONLINE_REGISTER -> {
                    }

                    ItemSpecialType.TOTAL_LOSS -> {
                        onClickEvent(LogEvent.CYRABEX_TOTAL_LOSS)
                    }

                    ItemSpecialType.EXTERNAL_PRICE -> {
                        onClickEvent(LogEvent.CYRABEX_DETAIL_ITEM_EXTERNALVEHICLE)
                    }

                    ItemSpecialType.PRICE_GUIDE -> {
                        onClickEvent(LogEvent.CYRABEX_PRICE_GUIDE_ITEM_DETAIL_BTN_CLICK)
                    }

                    ItemSpecialType.REVERSE_AUCTION -> {
                    }
                }
            }
        )
    }
}

/**
 * Renders a wrapping row of status badges in a fixed order: clearance, faster shipping, insurance
 * history, fresh stock, luxury, then location. Flags stored as strings count only when they equal
 * "Y" exactly.
 */
@Composable
fun badgeItemsUI(itemInfo: DetailItemResponseItemInfo,onClickEvent: (String) -> Unit) {
    // Country codes that can produce a location badge. The same list drives both the top-padding
    // decision and the location badge.
    val countryListString = listOf(
        CarCountry.SINGAPORE.cd,
        CarCountry.JAPAN.cd,
        CarCountry.CHINA.cd
    )

    // True when at least one badge will render, so the FlowRow gets a 10.dp top gap only then. The
    // first four checks repeat the badge conditions below. For example, with no flags set and
    // locationCd equal to CarCountry.JAPAN.cd the result is true, while a blank or unlisted
    // locationCd gives false.
    val isVisibilityLocation = itemInfo.run {
        if (clearanceSale
            || isFasterShipping == "Y"
            || (insuranceHistoryReportId.isNotEmpty() && hasInsuranceHistory == "Y")
            || freshStock == "Y"
            || luxury
        ) {
            true
        } else if (locationCd.isNotBlank()) {
            countryListString.any { it == locationCd }
        } else {
            false
        }
    }

    // FlowRow wraps badges onto further lines when they do not fit the width.
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 10.dp, top = if(isVisibilityLocation)10.dp else 0.dp, end = 20.dp)
    ) {
        itemInfo.run {
            // The device's default locale country, read at composition, selects the wording of the
            // location badge.
            val appLocaleCountry = Locale.getDefault().country

            if (clearanceSale) {
                ItemBadge(
                    textColor = AppColors.color_white,
                    backgroundColor = AppColors.color_d10023,
                    padding = Pair(10.dp,5.dp),
                    textDecoration = null,
                    text = stringResource(id = R.string.item_badge_clearance_sale_text)
                )
            }

            if (isFasterShipping == "Y") {
                ItemBadge(
                    textColor = AppColors.color_white,
                    backgroundColor = AppColors.color_393939,
                    padding = Pair(10.dp,5.dp),
                    textDecoration = null,
                    text = stringResource(id = R.string.item_badge_fast_pass)
                )
            }

            // insuranceHistoryReportId
            if (insuranceHistoryReportId.isNotEmpty() && hasInsuranceHistory == "Y") {
                // This is the only clickable badge. A tap reports the insurance-history event
                // through onClickEvent.
                ItemBadge(
                    textColor = AppColors.color_393939,
                    backgroundColor = AppColors.color_faf50e,
                    padding = Pair(10.dp,5.dp),
                    onClick = {
                        onClickEvent(LogEvent.CYRABEX_DETAIL_ITEM_INSURANCE_HISTORY)
                    },
                    textDecoration = null,
                    text = stringResource(id = R.string.item_badge_usage_history_link_inclusion_text)
                )
            }

            // freshStock
            if (freshStock == "Y") {
                ItemBadge(
                    textColor = AppColors.color_white,
                    backgroundColor = AppColors.color_119655,
                    padding = Pair(10.dp,5.dp),
                    textDecoration = null,
                    text = stringResource(id = R.string.item_badge_fresh_stock)
                )
            }

            // luxury
            if (luxury) {
                ItemBadge(
                    textColor = AppColors.color_white,
                    backgroundColor = AppColors.color_4c4746,
                    padding = Pair(10.dp,5.dp),
                    textDecoration = TextDecoration.Underline,
                    text = stringResource(id = R.string.item_badge_self_selection)
                )
            }

            // location
            if (countryListString.contains(locationCd)) {
                // Each listed country has its own colours. The text depends on the device country:
                // the matching country gets a fixed English word, "US" gets one resource, and
                // every other country gets the resource whose name ends in _kr.
                when (locationCd) {
                    CarCountry.SINGAPORE.cd -> {
                        ItemBadge(
                            textColor = AppColors.color_ffe104,
                            backgroundColor = AppColors.color_black,
                            padding = Pair(10.dp,5.dp),
                            textDecoration = null,
                            text = when (appLocaleCountry) {
                                "SG" -> "Singapore"
                                "US" -> stringResource(id = R.string.item_badge_written_off_export_country_singapore)
                                else -> stringResource(id = R.string.item_badge_written_off_export_country_singapore_kr)
                            }
                        )
                    }

                    CarCountry.JAPAN.cd -> {
                        ItemBadge(
                            textColor = AppColors.color_white,
                            backgroundColor = AppColors.color_777777,
                            padding = Pair(10.dp,5.dp),
                            textDecoration = null,
                            text = when (appLocaleCountry) {
                                "JP" -> "Japan"
                                "US" -> stringResource(id = R.string.item_badge_written_off_export_country_japan)
                                else -> stringResource(id = R.string.item_badge_written_off_export_country_japan_kr)
                            }
                        )
                    }

                    CarCountry.CHINA.cd -> {
                        ItemBadge(
                            textColor = AppColors.color_ff0f0f,
                            backgroundColor = AppColors.color_fff487,
                            padding = Pair(10.dp,5.dp),
                            textDecoration = null,
                            text = when (appLocaleCountry) {
                                "CN" -> "China"
                                "US" -> stringResource(id = R.string.item_badge_written_off_export_country_china)
                                else -> stringResource(id = R.string.item_badge_written_off_export_country_china_kr)
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Right-aligned price block. Whether a promotion discount exists decides strikethrough and colour,
 * and whether bisPrice differs from bisPriceBasic decides the layout. isPaidSeller,
 * hasSellerSelfBooking and userCd are accepted as parameters, but nothing in this body reads them.
 */
@Composable
fun itemPriceUI(
    itemInfo : DetailItemResponseItemInfo,
    currency: String,
    isPaidSeller: String,
    hasSellerSelfBooking: String,
    userCd: String,
    itemDetailViewModel: NewItemDetailViewModel)
{
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 10.dp, top = 10.dp, end = 20.dp, bottom = 15.dp),
        horizontalAlignment = Alignment.End,
        verticalArrangement = Arrangement.Bottom
    ) {
        // Any non-zero discount, positive or negative, marks the item as on sale.
        val isSalePrice = itemInfo.run { eventPromotionBisDiscount != 0 || eventPromotionItemDiscount != 0 }
        // On sale, the payment amount is the view model's precomputed discountPrice. Otherwise it
        // is bisPrice formatted with the given currency and rate.
        val formatDiscountPrice = if(isSalePrice){
            itemDetailViewModel.discountPrice
        } else {
            itemDetailViewModel.getFormatPrice(currency, itemInfo.bisPrice, itemInfo.rate)
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            // With differing prices there are three lines: an optional struck-through basic price,
            // a large price from formatBisPriceBaseDiscount, and a "payment : amount" row. For
            // example, with basic 10,000, bisPrice 9,000 and no discounts, the large line is black
            // and no strikethrough appears.
            if(itemInfo.bisPrice != itemInfo.bisPriceBasic){
                // 가격이 변동이 있는 경우 첫번째 가격띄어주기
                if(isSalePrice){
                    itemInfo.run {
                        Text(
                            text = itemDetailViewModel.formatBisPriceBasic(bisPriceBasic, rate),
                            modifier = Modifier
                                .padding(end = 10.dp),
                            style = TextStyle(
                                color = AppColors.color_45484b,
                                fontSize = 18.dp.dpToSp(),
                                fontWeight = FontWeight.Normal,
                                fontStyle = FontStyle.Italic,
                                fontFamily = AppFonts.robotoFontFamily,
                                textDecoration = TextDecoration.LineThrough,
                                textAlign = TextAlign.Right
                            ),
                        )
                    }
                }

                // The large price is computed from bisPriceBasic and both discounts, not from
                // bisPrice. It turns red only when isSalePrice is true.
                itemInfo.run {
                    Text(
                        text = itemDetailViewModel.formatBisPriceBaseDiscount(
                            bisPriceBasic,
                            eventPromotionBisDiscount,
                            eventPromotionItemDiscount,
                            rate
                        ),
                        modifier = Modifier
                            .padding(end = 10.dp),
                        style = TextStyle(
                            color = if(isSalePrice) AppColors.color_d10023 else AppColors.color_0c0d0e,
                            fontSize = 32.dp.dpToSp(),
                            fontWeight = FontWeight.Bold,
                            fontFamily = AppFonts.robotoFontFamily,
                            textAlign = TextAlign.Right
                        ),
                    )
                }

                // Payment row: a localized label plus " : ", followed by formatDiscountPrice in
                // bold.
                Row(
                    modifier = Modifier
                        .padding(bottom = 6.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.fragment_item_detail_payment) + " : ",
                        modifier = Modifier,
                        style = TextStyle(
                            color = AppColors.color_45484b,
                            fontSize = 15.dp.dpToSp(),
                            fontWeight = FontWeight.Normal,
                            fontFamily = AppFonts.robotoFontFamily,
                            textAlign = TextAlign.Right
                        )
                    )

                    Text(
                        text = formatDiscountPrice,
                        modifier = Modifier
                            .padding(end = 10.dp),
                        style = TextStyle(
                            color = AppColors.color_black,
                            fontSize = 22.dp.dpToSp(),
                            fontWeight = FontWeight.Bold,
                            fontFamily = AppFonts.robotoFontFamily,
                            textAlign = TextAlign.Right
                        ),
                    )
                }
            } else {
                // With equal prices, a sale shows bisPrice struck through above the large discount
                // price. Without a sale, only the large black formatted price appears.
                if(isSalePrice){
                    Text(
                        text = itemDetailViewModel.getFormatPrice(currency, itemInfo.bisPrice, itemInfo.rate),
                        modifier = Modifier
                            .padding(end = 10.dp),
                        style = TextStyle(
                            color = AppColors.color_45484b,
                            fontSize = 18.dp.dpToSp(),
                            fontWeight = FontWeight.Normal,
                            fontStyle = FontStyle.Italic,
                            fontFamily = AppFonts.robotoFontFamily,
                            textDecoration = TextDecoration.LineThrough,
                            textAlign = TextAlign.Right
                        ),
                    )
                }

                Text(
                    text = formatDiscountPrice,
                    modifier = Modifier
                        .padding(end = 10.dp),
                    style = TextStyle(
                        color = if(isSalePrice) AppColors.color_d10023 else AppColors.color_0c0d0e,
                        fontSize = 32.dp.dpToSp(),
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppFonts.robotoFontFamily,
                        textAlign = TextAlign.Right
                    ),
                )
            }

            // Trade terms line: incoterms from the currently selected size info, then trade port
            // and trade country, separated by ", ".
            Text(
                text = itemInfo.run { "${itemDetailViewModel.selectedSizeInfo.value.incoterms}, ${tradePortNm}, ${tradeCountryNm}" },
                modifier = Modifier
                    .padding(end = 10.dp),
                style = TextStyle(
                    color = AppColors.color_707578,
                    fontSize = 16.dp.dpToSp(),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily,
                    textAlign = TextAlign.Right
                ),
            )
        }
    }
}

/**
 * Five equal-width tiles: insurance, inspection, price guide, the tracker flag and online
 * registration. Each tile's highlight and tap action depend on item fields or view-model state,
 * and a tap reports the tile's type through onSpecialType only when that tile's own condition
 * holds.
 */
@Composable
fun itemSpecialInfoUI(
    itemInfo: DetailItemResponseItemInfo,
    itemDetailViewModel: NewItemDetailViewModel,
    onSpecialType: (ItemSpecialType) -> Unit,
) {
    // The remembered object is the view model's state holder. Reading .value on the next line
    // subscribes this composable, so visibility changes still recompose it.
    val priceGuideIsVisible = remember { itemDetailViewModel.priceGuideIsVisible }
    val isOpenPriceGuide = priceGuideIsVisible.value

    val inspectionInfo = remember { itemDetailViewModel.inspectionInfo }
    val inspectionData = inspectionInfo.value

    val isLogin = remember { itemDetailViewModel.isLogin }

    // Online registration is active only for a logged-in user whose item has a guarantee flag, an
    // inspection flag, or inspection data marked as inspected.
    val isOnlineRegisterInsurance = isLogin.value
            && (itemInfo.flagGuarantee == "Y"
            || itemInfo.inspectionFlag == "Y"
            || inspectionData.isInspected)

    // IntrinsicSize.Max combined with each tile's fillMaxHeight gives all five tiles the height of
    // the tallest one, and weight(1f) splits the width equally.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
            .padding(start = 10.dp, top = 10.dp, end = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top
    ) {
        with(CustomModifier) {
            // ITEM_SPECIAL_TYPE_INSURANCE
            ItemDetailSpecialInfoItemUI(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .removeEffectClickable {
                        // The insurance tile is highlighted when hasInsuranceHistory is "Y", but a
                        // tap reports only if a report id is also present.
                        if (itemInfo.insuranceHistoryReportId.isNotEmpty() && itemInfo.hasInsuranceHistory == "Y") {
                            onSpecialType(ItemSpecialType.INSURANCE)
                        }
                    },
                text = stringResource(id = R.string.merchandise_detail_view_holder_insurance),
                iconInactive = painterResource(id = R.drawable.button_item_detail_icon_9_normal),
                activeImage = painterResource(id = R.drawable.button_item_detail_icon_9_active),
                isSelect = itemInfo.hasInsuranceHistory == "Y"
            )

            // ITEM_SPECIAL_TYPE_INSPECTION
            ItemDetailSpecialInfoItemUI(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .removeEffectClickable {
                        // The inspection tile's tap condition is separate from its highlight. A
                        // tap needs inspectionSellerType "0" or an external vehicle, while the
                        // highlight depends only on externalCompanyCode not being one of two
                        // specific values.
                        if (itemInfo.inspectionSellerType == "0" || itemInfo.isExternalVehicle == "Y") {
                            onSpecialType(ItemSpecialType.INSPECTION)
                        }
                    },
                text = stringResource(id = R.string.merchandise_detail_view_holder_inspection),
                activeImage = painterResource(id = R.drawable.button_item_detail_icon_1_normal),
                isSelect = itemInfo.externalCompanyCode != "encar" && itemInfo.externalCompanyCode != "mdcar"
            )

            ItemDetailSpecialInfoItemUI(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .removeEffectClickable {
                        // isOpenPriceGuide is captured at composition, so the tap handler uses the
                        // value from the latest recomposition.
                        if (isOpenPriceGuide) {
                            onSpecialType(ItemSpecialType.PRICE_GUIDE)
                        }
                    },
                text = stringResource(id = R.string.item_detail_price_guide),
                activeImage = painterResource(id = R.drawable.button_item_detail_icon_4_normal),
                isSelect = isOpenPriceGuide
            )

            ItemDetailSpecialInfoItemUI(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .removeEffectClickable {
                        // The tracker tile is highlighted and tappable only when isExternalVehicle
                        // is anything other than "Y", including an empty string.
                        if (itemInfo.isExternalVehicle != "Y") {
                            onSpecialType(ItemSpecialType.REVERSE_AUCTION)
                        }
                    },
                text = stringResource(id = R.string.item_extra_ua_tracker_view_holder_flag_title),
                activeImage = painterResource(id = R.drawable.car_icon_rocket),
                isSelect = itemInfo.isExternalVehicle != "Y"
            )

            // ITEM_SPECIAL_TYPE_FLAG_INSURANCE
            ItemDetailSpecialInfoItemUI(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .removeEffectClickable {
                        // Highlight and tap share the same flag, so the tile is either fully
                        // active or fully inert.
                        if (isOnlineRegisterInsurance) {
                            onSpecialType(ItemSpecialType.ONLINE_REGISTER)
                        }
                    },
                text = stringResource(id = R.string.merchandise_detail_view_holder_flag_insurance),
                activeImage = painterResource(id = R.drawable.button_item_detail_icon_5_normal),
                isSelect = isOnlineRegisterInsurance
            )
        }
    }
}
