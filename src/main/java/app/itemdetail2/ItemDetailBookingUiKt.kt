/*
 * Renders the bottom booking bar of an item detail screen and a shipping-quote calculator made of
 * country, port and size pickers followed by a price breakdown. Every composable reads its data
 * from NewItemDetailViewModel state holders, wrapped in remember and unwrapped with .value so that
 * changes trigger recomposition. User taps go through CustomModifier.removeEffectClickable with
 * action objects such as ValueDispatchAction and ClearActionWrapper. CalculatorUI owns three open
 * flags that decide which picker is expanded and when CalculatorPriceUI is shown.
 * CalculatorPriceUI stacks the membership, event-discount and total rows.
 */
package app.itemdetail2

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.material.Text
import app.buyer.compose.GlideImageUI
import app.buyer.compose.InputTextUI
import app.buyer.compose.dpToSp
import app.buyer.compose.heightSpacerPadding
import app.compose.module.AppFonts
import app.compose.module.ActivityFinder as ContextUtil
import app.compose.module.CustomModifier
import util.PriceFormatter
import app.theme.AppColors
import app.util2.AppVersionProvider as AppVersionUtil
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.viewmodel.NewItemDetailViewModel
import com.example.domain.model.itemdetail.DetailItemBuyerInfo
import com.example.domain.model.itemdetail.DetailItemPortInfo
import com.example.domain.model.itemdetail.DetailItemResponseItemInfo
import com.example.domain.model.shipping.ShippingOption

/**
 * Shows an animated panel that opens downward above a bar holding a wish icon and two action
 * buttons. The bar appears only when the item's isPaidSeller flag is not "Y". The isOpen value
 * comes from the caller and is reported back through changedIsOpen, so the open state lives
 * outside this composable. onClickEvent receives string events from the buttons' actions.
 */
@Composable
fun ItemDetailBookingUI(
    isOpen : Boolean,
    viewModel: NewItemDetailViewModel,
    changedIsOpen : (Boolean) -> Unit,
    onClickEvent: (String) -> Unit
    ) {

    // remember with no key keeps the state holder it first saw for the life of this composition,
    // so a different viewModel passed in later is not picked up here; reading .value is what
    // subscribes this composable to login changes.
    val isLogin = remember{ viewModel.isLogin }.value
    // The flag computed below is true in two cases. The first is when the item is not marked
    // paid-seller "Y", checkSellerInfo() returns false and the seller has hasSellerSelfBooking
    // "Y". The second is when the seller's userCd equals either of the two fixed codes. It only
    // picks the first button's colour.
    val detailItemInfo = remember{ viewModel.itemDetailResponse }.value

    // Paid Purchase 판매설정 되어있지 않으면서 구매가능한 경우
    val isPaidSeller =
        (detailItemInfo.isPaidSeller != "Y" && !viewModel.checkSellerInfo() && detailItemInfo.sellerInfo.hasSellerSelfBooking == "Y") || detailItemInfo.sellerInfo.userCd == "U0000000000001" || detailItemInfo.sellerInfo.userCd == "U0000000000002"

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Both the enter and exit offsets use -it, the panel's full height, so it slides from
        // fully above its slot into place while fading, and leaves the same way.
        AnimatedVisibility(
            visible = isOpen,
            modifier = CustomModifier.removeEffectClickable(modifier = Modifier, ClearActionWrapper.Nothing),
            enter = slideInVertically(
                initialOffsetY = { -it }
            ) + fadeIn(),
            exit = slideOutVertically(
                targetOffsetY = { -it }
            ) + fadeOut()
        ){ BookingVisibilityContent(changedIsOpen,isLogin,viewModel,onClickEvent)(this) }

        // A paid-seller value of "Y" removes the whole action bar, leaving only the animated
        // panel.
        if(detailItemInfo.isPaidSeller != "Y") {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = AppColors.color_white)
                    .padding(horizontal = 15.dp, vertical = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The wish icon always draws the wish_off drawable; its tap is handed to WishClick
                // together with changedIsOpen.
                Image(
                    modifier = CustomModifier.removeEffectClickable(modifier = Modifier, ValueDispatchAction.WishClick(changedIsOpen)),
                    painter = painterResource(R.drawable.wish_off),
                    contentDescription = null
                )

                // A null isBookingCompleted is read as "N", so an item without that field gets the
                // two active buttons rather than the completed notice.
                if((detailItemInfo.isBookingCompleted ?: "N") == "Y"){
                    // This grey box has no click modifier, so the completed state cannot be
                    // tapped.
                    Box(
                        modifier = Modifier.weight(1f).height(50.dp).background(color = AppColors.color_d8dde1, shape = RoundedCornerShape(5.dp)),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Text(
                            modifier = Modifier.align(Alignment.Center),
                            text = stringResource(id = R.string.quotation_already_completed),
                            style = TextStyle(
                                color = AppColors.color_a1a6a9,
                                fontSize = 14.dp.dpToSp(),
                                fontWeight = FontWeight.Medium,
                                fontFamily = AppFonts.robotoFontFamily,
                                textAlign = TextAlign.Center
                            )
                        )
                    }
                }else {
                    // The fill is color_112944 when the isPaidSeller flag derived above is true,
                    // and grey otherwise. The click action is attached either way, so a grey
                    // button still dispatches QuotationImpossibleLocation.
                    Box(
                        modifier = Modifier.weight(1f).height(50.dp).background(color = if (isPaidSeller) AppColors.color_112944 else AppColors.color_d8dde1, shape = RoundedCornerShape(5.dp)).let {
                            // The click modifier is applied after weight, height and background,
                            // so the tappable area is the whole 50dp rounded box.
                            CustomModifier.removeEffectClickable(it, ValueDispatchAction.QuotationImpossibleLocation(isLogin,isOpen,changedIsOpen,onClickEvent))
                        },
                        contentAlignment = Alignment.TopStart,
                    ) {
                        Text(
                            modifier = Modifier.align(Alignment.Center),
                            text = stringResource(R.string.impossible_quotation),
                            style = TextStyle(
                                color = AppColors.color_white,
                                fontSize = 14.dp.dpToSp(),
                                fontWeight = FontWeight.Medium,
                                fontFamily = AppFonts.robotoFontFamily,
                                textAlign = TextAlign.Center
                            )
                        )
                    }

                    // This box sits inside the isPaidSeller != "Y" branch, so its colour test
                    // always takes the green color_15b373 side here.
                    Box(
                        modifier = Modifier.weight(1f).height(50.dp).background(color = if (detailItemInfo.isPaidSeller != "Y") AppColors.color_15b373 else AppColors.color_d8dde1, shape = RoundedCornerShape(5.dp)).let {
                            // The login state and open state are captured at composition time and
                            // passed to BookingQuotation along with both callbacks.
                            CustomModifier.removeEffectClickable(it, ValueDispatchAction.BookingQuotation(isLogin,isOpen,changedIsOpen,onClickEvent))
                        },
                        contentAlignment = Alignment.TopStart,
                    ) {
                        Text(
                            modifier = Modifier.align(Alignment.Center),
                            text = stringResource(R.string.quote),
                            style = TextStyle(
                                color = AppColors.color_white,
                                fontSize = 14.dp.dpToSp(),
                                fontWeight = FontWeight.Medium,
                                fontFamily = AppFonts.robotoFontFamily,
                                textAlign = TextAlign.Center
                            )
                        )
                    }
                }
            }
        }
    }
}

/**
 * Lays out the delivery calculator: a title, then the country, port and size pickers, a
 * consolidation info link and the price block. The three local flags are the open states of the
 * pickers. An open country list hides the port and size pickers, and an open port list hides the
 * size picker. Prices are shown only when every list is closed. chipClickAction receives the
 * string "consolidation" when the link is tapped.
 */
@Composable
fun CalculatorUI(viewModel: NewItemDetailViewModel,chipClickAction: (String) -> Unit) {

    // Each flag is true while its picker's list is expanded. They are local remember state, so
    // they reset when CalculatorUI leaves the composition.
    val selectedCountry = remember { mutableStateOf(false) }
    val selectedPort = remember { mutableStateOf(false) }
    val selectedSize = remember { mutableStateOf(false) }

    // This is the shipping option currently chosen in the size picker; its shippingType drives the
    // consolidation link and it is passed on to the price block.
    val selectedOptionInfo = remember { viewModel.selectedSizeInfo }.value

    Text(
        modifier = Modifier.padding(vertical = 15.dp),
        text = stringResource(R.string.delivery_detialimformation),
        style = TextStyle(
            color = AppColors.color_45484b,
            fontSize = 14.dp.dpToSp(),
            fontWeight = FontWeight.Medium,
            fontFamily = AppFonts.robotoFontFamily,
        ),
    )

    // The country picker's toggle callback is a ClearActionWrapper that holds all three flags, so
    // it can reach the port and size flags as well as its own.
    CountrySpinnerUI(selectedCountry.value, viewModel, ClearActionWrapper.PortLocation(selectedCountry,selectedPort,selectedSize))

    // While the country list is open, nothing below it is shown, which keeps its 200dp list from
    // overlapping the other pickers.
    if (!selectedCountry.value) {
        PortSpinnerUI(selectedPort.value, viewModel, ClearActionWrapper.LocationClearTrade(selectedPort,selectedCountry,selectedSize))
        // The size picker is hidden while the port list is open. The consolidation link below
        // checks only the size flag, so it can still appear with the port list open.
        if (!selectedPort.value) {
            SizeSpinnerUI(selectedSize.value,selectedOptionInfo,viewModel,ClearActionWrapper.LocationClearSize(selectedSize,selectedCountry,selectedPort))
        }

        if(!selectedSize.value){
            // This is a substring test, so any shippingType value containing "CONSOLIDATION" shows
            // the link.
            if(selectedOptionInfo.shippingType.contains("CONSOLIDATION")){
                // The link is an underlined text with a click modifier, not a button; tapping it
                // sends "consolidation" to chipClickAction.
                Text(
                    modifier = CustomModifier.removeEffectClickable(
                        modifier = Modifier.padding(start = 0.dp, top = 15.dp, end = 0.dp, bottom = 0.dp),
                        onClickEvent = { chipClickAction("consolidation") }
                    ),
                    text = stringResource(R.string.lcl_info_desc),
                    style = TextStyle(
                        color = AppColors.color_2f80ed,
                        fontSize = 13.dp.dpToSp(),
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppFonts.robotoFontFamily,
                        textDecoration = TextDecoration.Underline
                    )
                )
            }
        }
    }

    // All three lists must be closed. For example, an open port list makes this false and removes
    // the price block until a port is chosen or the list is closed.
    if(!selectedCountry.value && !selectedPort.value && !selectedSize.value){
        CalculatorPriceUI(selectedOptionInfo,viewModel)
    }
}

/**
 * Stacks up to three price rows for the chosen shipping option: a membership price, an event
 * discount and the total. The first two appear only when their amounts are non-zero.
 */
@Composable
fun CalculatorPriceUI(option: ShippingOption,viewModel: NewItemDetailViewModel){
    val itemInfo = remember { viewModel.itemInfo }.value
    val currentMembership = remember { viewModel.buyerMembership }.value

    // Of the buyer membership's permission list, only the entry with id "PE0001" is used; without
    // it, the membership row is skipped.
    val currentMembershipPermissionInfo : DetailItemBuyerInfo? = currentMembership.permissionList.firstOrNull { it.id == "PE0001" }

    val currency = remember { viewModel.currency }.value

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // The row is drawn only when a matching permission exists and its value converted with
        // toInt() is above zero. A value of 0 or below shows nothing.
        currentMembershipPermissionInfo?.let { permissionInfo ->
            if( permissionInfo.value.toInt() > 0 ) {
                // The permission value is converted with the item's rate through the view model's
                // currency formatter before display.
                MembershipPriceUI(currentMembership.userGradeNm, viewModel.getCurrencyMinusCommaPrice(currency, permissionInfo.value, itemInfo.rate))
            }
        }

        // Either discount being non-zero shows the row, and it shows their sum. For example, 300
        // and 200 are passed as 500 with the item's rate.
        if(itemInfo.eventPromotionBisDiscount != 0 || itemInfo.eventPromotionItemDiscount != 0) {
            EventDiscountPriceUI(viewModel.getCurrencyMinusCommaPrice(currency, itemInfo.eventPromotionBisDiscount + itemInfo.eventPromotionItemDiscount, itemInfo.rate))
        }

        // The total always renders, even when both rows above are hidden.
        TotalPriceUI(itemInfo,option, viewModel, currency,itemInfo.rate)
    }
}

/**
 * Shows the expected delivery total, an optional struck-through pre-discount price, a line naming
 * the incoterm with its port and country, and two conditional notices. Amounts come from the view
 * model's quotationCalculatorInfo. When the total shipping charge is not positive, the price line
 * is replaced by the sold-out text.
 */
@Composable
fun TotalPriceUI(detailItemInfo:DetailItemResponseItemInfo,shippingOption : ShippingOption, viewModel: NewItemDetailViewModel,currency : String,baseRate : Double){
    val quotationCalculatorInfo = remember { viewModel.quotationCalculatorInfo }.value

    // 선택된 국가 정보
    val selectedCountryInfo = remember { viewModel.selectedCountryInfo }.value
    // 선택된 포트 정보
    val selectedPortInfo = remember { viewModel.selectedPortInfo }.value

    // The three discount amounts are summed, for example 100 + 30 + 20 = 150. This sum is added
    // back to the total to rebuild the original price.
    val totalDiscountPrice = quotationCalculatorInfo.discountInfo.bisDiscountByMembership + quotationCalculatorInfo.discountInfo.itemDiscountByEvent + quotationCalculatorInfo.discountInfo.bisDiscountByEvent

    Column(
        modifier = Modifier.padding(top = 15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
        ) {
            // This label has no weight, so it keeps its natural width, and the price column takes
            // the rest of the row via weight(1f).
            Text(
                text = stringResource(R.string.expected_delivery_price),
                color = AppColors.color_45484b,
                fontSize = 14.dp.dpToSp(),
                fontWeight = FontWeight.Normal,
                fontFamily = AppFonts.robotoFontFamily,
            )
            Column(
                modifier = Modifier.padding(start = 5.dp).weight(1f),
                horizontalAlignment = Alignment.End,
            ) {
                // The original price is shown struck through only when there is a discount and a
                // positive shipping charge. A zero discount or a sold-out quote hides it.
                if(totalDiscountPrice > 0 && quotationCalculatorInfo.shippingChargeInfo.totalShippingCharge > 0) {
                    // If totalPrice is 1000 and the discounts sum to 150, this shows 1150,
                    // formatted with the item's base rate. A null totalPrice falls back to the
                    // formatter's number mask for the currency.
                    Text(
                        text = quotationCalculatorInfo.totalPrice?.let { PriceFormatter.getFormatPrice(currency, (it.toLong() + totalDiscountPrice),baseRate) } ?: PriceFormatter.getNumberFormatMask(currency),
                        color = AppColors.color_92979b,
                        fontSize = 16.dp.dpToSp(),
                        fontWeight = FontWeight.Medium,
                        fontFamily = AppFonts.robotoFontFamily,
                        textDecoration = TextDecoration.LineThrough,
                        textAlign = TextAlign.End,
                    )
                }

                // A shipping charge of zero or below shows the sold-out string instead of a price.
                Text(
                    modifier = Modifier,
                    text = if(quotationCalculatorInfo.shippingChargeInfo.totalShippingCharge <= 0) {
                        stringResource(id = R.string.quotation_sold_out)
                    } else {
                        // Unlike the struck-through price, the total is formatted with the
                        // quotation's own rate rather than the item's base rate.
                        PriceFormatter.getFormatPrice(currency, quotationCalculatorInfo.totalPrice,quotationCalculatorInfo.rate)
                    },
                    color = AppColors.color_d10023,
                    fontSize = 28.dp.dpToSp(),
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFonts.robotoFontFamily,
                    textAlign = TextAlign.End
                )
            }

        }
        // Spaces are removed before the prefix check, so "C F R" still matches, but the original
        // incoterms text is what gets shown. CFR uses the buyer's selected port and country, FOB
        // uses the item's trade port and country, and any other incoterm gives an empty line. The
        // CFR branch reads the view model's selection holders directly instead of the remembered
        // values above.
        Text(
            text = if(shippingOption.incoterms.replace(" ","").startsWith("CFR")) shippingOption.incoterms +", " + viewModel.selectedPortInfo.value.portNm + ", " + viewModel.selectedCountryInfo.value.countryNm
            else if(shippingOption.incoterms.replace(" ","").startsWith("FOB")) shippingOption.incoterms +", " + detailItemInfo.tradePortNm + ", " + detailItemInfo.tradeCountryNm
            else "",
            modifier = Modifier.fillMaxWidth(),
            color = AppColors.color_828282,
            fontSize = 11.dp.dpToSp(),
            fontWeight = FontWeight.Normal,
            fontFamily = AppFonts.robotoFontFamily,
            textAlign = TextAlign.End,
        )

        // The container notice appears only for the two shipping type codes listed here.
        if(shippingOption.shippingTypeCd == "C010" || shippingOption.shippingTypeCd == "C050") {
            Text(
                modifier = Modifier.fillMaxWidth().padding(top = 10.dp),
                text = stringResource(R.string.global_quotation_container_calc_response_text),
                color = AppColors.color_828282,
                fontSize = 11.dp.dpToSp(),
                fontWeight = FontWeight.Normal,
                fontFamily = AppFonts.robotoFontFamily,
                textAlign = TextAlign.Start,
            )
        }

        // This notice needs both the listed country code and the listed port code; matching only
        // one of them is not enough.
        if(selectedCountryInfo.countryCode == "C0380" && selectedPortInfo.portCd == "WP0000003275") {
            Text(
                modifier = Modifier.fillMaxWidth().padding(top = 10.dp),
                text = stringResource(R.string.global_quotation_us_calc_response_text),
                color = AppColors.color_828282,
                fontSize = 11.dp.dpToSp(),
                fontWeight = FontWeight.Normal,
                fontFamily = AppFonts.robotoFontFamily,
                textAlign = TextAlign.Start,
            )
        }
    }
}

/**
 * A country picker: a bordered header showing the current flag and name, and, while open, a search
 * field over a scrollable result list. Whether the list is open comes from the caller through
 * isOpen. Header taps go to CountrySpinner, which is given the toggle callback, the results, the
 * current country, a coroutine scope and the list state. Each result tap goes to
 * CountrySelectionAction.
 */
@Composable
fun CountrySpinnerUI(
    isOpen : Boolean,
    viewModel: NewItemDetailViewModel,
    chipClickAction: (Boolean) -> Unit
){
    val context = LocalContext.current

    // The app version is passed to the flag image loader along with the image URL.
    val version = AppVersionUtil.getAppVersion(ContextUtil.findActivity(context))

    // This is the view model's search result list. It is used both for the empty check and as the
    // source of the lazy list, so an empty result shows the no-result text.
    val filterJob = remember{ viewModel.searchCountryList }

    // The search text holder is the view model's own, so the typed query lives outside this
    // composable.
    val inputSearchCounty = remember { viewModel.inputFindCountry }
    val currentCountry = remember { viewModel.selectedCountryInfo }.value

    // The list state and coroutine scope are created here but handed to the header's action.
    // Anything that action does with them applies to the list below.
    val state = rememberLazyListState()
    val scope = rememberCoroutineScope()

    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The border turns green once a country with a non-empty countryCode is selected and
            // stays grey otherwise. The click modifier sits between the border and the 12dp
            // padding, so the padded area is tappable too.
            Row(
                modifier = Modifier.fillMaxWidth().border(1.dp,
                    color = if(currentCountry.countryCode.isNotEmpty())  AppColors.color_15b373 else AppColors.color_d8dde1,
                    shape = RoundedCornerShape(4.dp)).let {
                        CustomModifier.removeEffectClickable(it, ValueDispatchAction.CountrySpinner(chipClickAction, isOpen, filterJob, currentCountry, scope, state))
                }.padding(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The flag image is held in a fixed 36x24dp box whatever the image's own size is.
                Box(
                    modifier = Modifier.width(36.dp).height(24.dp)
                ) {
                    GlideImageUI(currentCountry.imgUrl, version)
                }

                Spacer(modifier = Modifier.width(8.dp))

                Text(
                    text = currentCountry.countryNm,
                    fontSize = 15.dp.dpToSp(),
                    color = AppColors.color_0c0d0e,
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily,
                )

                // A weighted spacer pushes the arrow to the far end of the row.
                Spacer(modifier = Modifier.weight(1f))

                // The arrow is rotated 180 degrees while open and 0 while closed, so it points the
                // other way when the list is expanded.
                Image(
                    modifier = Modifier.size(20.dp).graphicsLayer(rotationZ = if (isOpen) 180f else 0f),
                    painter = painterResource(id = R.drawable.down_arrow_gray),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(color = AppColors.color_707578),
                )
            }

            if(isOpen) {
                // Each keystroke first stores the text, then passes it to findCountry, which is
                // given the new query on every change.
                InputTextUI(
                    modifier = Modifier.padding(horizontal = 10.dp, vertical = 15.dp),
                    text = inputSearchCounty.value,
                    hintText = stringResource(R.string.find_country),
                    focusState = false,
                    onTextChanged = {
                        inputSearchCounty.value = it
                        viewModel.findCountry(it)
                    },
                )
                // The no-result text gets the same 200dp height as the list, so the picker keeps
                // its size when a search matches nothing.
                if(filterJob.isEmpty()) {
                    Text(
                        modifier = Modifier.padding(top = 10.dp).height(200.dp),
                        text = stringResource(id = R.string.no_search_result),
                        style = TextStyle(
                            color = AppColors.color_0c0d0e,
                            fontSize = 15.dp.dpToSp(),
                            fontWeight = FontWeight.Normal,
                            fontFamily = AppFonts.robotoFontFamily,
                        )
                    )
                }
                else {
                    LazyColumn(
                        modifier = Modifier.height(200.dp).fillMaxWidth(),
                        state = state,
                    ) {
                        // The items are not keyed, so rows are identified by position as the
                        // filtered list changes.
                        items(filterJob){ info  ->
                            Column(
                                modifier = CustomModifier.removeEffectClickable(
                                    modifier = Modifier
                                        .padding(horizontal = 10.dp, vertical = 5.dp)
                                        .fillMaxWidth(),
                                    onClickEvent = CountrySelectionAction(chipClickAction,info,currentCountry,viewModel)
                                ),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                            ){
                                // Result rows use only a colour, so they take the default text
                                // size and font rather than the Roboto styling of the header.
                                Text(
                                    text = info.countryNm,
                                    color = AppColors.color_0c0d0e,
                                )
                            }
                        }
                    }
                }
            }
        }

    }
}

/**
 * A port picker with a bordered header and, while open, a 200dp list of the view model's ports.
 * The open state is owned by the caller through isOpen. Header taps go to PortSpinner with the
 * list, the current port, a scope and the list state. Row taps go to PortSelectClick with the
 * tapped port.
 */
@Composable
fun PortSpinnerUI(
    isOpen : Boolean,
    viewModel: NewItemDetailViewModel,
    chipClickAction: (Boolean) -> Unit
) {
    // The port list is the view model's snapshot list, so adding or removing ports recomposes the
    // list without this composable holding a copy.
    val portList : SnapshotStateList<DetailItemPortInfo> = remember{ viewModel.portList }
    val currentPort = remember { viewModel.selectedPortInfo }.value

    val state = rememberLazyListState()
    val scope = rememberCoroutineScope()

    Box(
        modifier = Modifier.padding(top = 10.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // An empty portCd keeps the border grey; any selected port code turns it green.
            Row(
                modifier = Modifier.fillMaxWidth().border(1.dp,
                    color = if(currentPort.portCd.isEmpty()) AppColors.color_d8dde1 else AppColors.color_15b373,
                    shape = RoundedCornerShape(4.dp)).let {
                    CustomModifier.removeEffectClickable(it, ValueDispatchAction.PortSpinner(isOpen, chipClickAction, portList, currentPort, scope, state))
                }.padding(12.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // The header falls back to the choose-port prompt when the port name is empty,
                // even if a code is set.
                Text(
                    text = if (currentPort.portNm.isEmpty()) stringResource(R.string.choose_port) else currentPort.portNm,
                    color = AppColors.color_0c0d0e,
                    fontSize = 15.dp.dpToSp(),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily,
                )

                Spacer(modifier = Modifier.weight(1f))

                Image(
                    modifier = Modifier.size(20.dp).graphicsLayer(rotationZ = if (isOpen) 180f else 0f),
                    painter = painterResource(id = R.drawable.down_arrow_gray),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(color = AppColors.color_707578),
                )

            }

            // No empty-list message is shown here; an open picker with no ports is a blank 200dp
            // area.
            if(isOpen) {
                LazyColumn(
                    modifier = Modifier.height(200.dp).fillMaxWidth(),
                    content = {
                        items(portList) { info ->
                            Text(
                                text = info.portNm,
                                color = AppColors.color_0c0d0e,
                                modifier = CustomModifier.removeEffectClickable(
                                    modifier = Modifier
                                        .padding(horizontal = 10.dp, vertical = 5.dp)
                                        .fillMaxWidth(),
                                    onClickEvent = PortSelectClick(chipClickAction,currentPort,info,viewModel)
                                ),
                            )
                        }
                    }
                )
            }
        }
    }
}

/**
 * A size picker listing the view model's shipping options. The caller passes in the selected
 * option and the open flag. The header's border, text and click action depend on the selected
 * option, and each row tap goes to SelectSizeAction with both the current and the tapped option.
 */
@Composable
fun SizeSpinnerUI(
    isOpen : Boolean,
    selectedSizeInfo: ShippingOption,
    viewModel: NewItemDetailViewModel,
    chipClickAction: (Boolean) -> Unit
){
    val sizeList : SnapshotStateList<ShippingOption> = remember{ viewModel.sizeList }

    val state = rememberLazyListState()
    val scope = rememberCoroutineScope()

    Box(
        modifier = Modifier.padding(top = 10.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The border checks shippingCd, while the header text below checks shippingSizeCd and
            // optionName, so the border can turn green while the prompt is still shown.
            Row(
                modifier = Modifier.fillMaxWidth().border(1.dp,
                    color = if(selectedSizeInfo.shippingCd.isBlank()) AppColors.color_d8dde1 else AppColors.color_15b373,
                    shape = RoundedCornerShape(4.dp)).let {
                    CustomModifier.removeEffectClickable(it, ValueDispatchAction.SizeSpinner(isOpen, chipClickAction, sizeList, selectedSizeInfo, scope, state))
                }.padding(12.dp),
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    // Without a size code and an option name, the prompt depends on how many sizes there are
                    text = if (selectedSizeInfo.shippingSizeCd.isBlank() && selectedSizeInfo.optionName.isBlank()) {
                        // With three options the multiple-choice prompt is shown; with one option,
                        // or none, the single prompt is used.
                        if (sizeList.size > 1) stringResource(R.string.size_select_multiple) else stringResource(R.string.size_select_single)
                    } else selectedSizeInfo.optionName,
                    color = AppColors.color_0c0d0e,
                    fontSize = 15.dp.dpToSp(),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily,
                )

                Spacer(modifier = Modifier.weight(1f))

                Image(
                    modifier = Modifier.size(20.dp).graphicsLayer(rotationZ = if (isOpen) 180f else 0f),
                    painter = painterResource(id = R.drawable.down_arrow_gray),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(color = AppColors.color_707578),
                )

            }

            if(isOpen) {
                // Each option is added as its own item block; the index from forEachIndexed is not
                // used.
                LazyColumn(
                    modifier = Modifier.height(200.dp).fillMaxWidth(),
                    content = {
                        sizeList.forEachIndexed { _, info ->
                            item {
                                Text(
                                    text = info.optionName,
                                    color = AppColors.color_0c0d0e,
                                    modifier = CustomModifier.removeEffectClickable(
                                        modifier = Modifier
                                            .padding(horizontal = 10.dp, vertical = 5.dp)
                                            .fillMaxWidth(),
                                        onClickEvent = SelectSizeAction(chipClickAction,selectedSizeInfo,info,viewModel)
                                    ),
                                )
                            }
                        }
                    })
            }
        }
    }
}

/**
 * Shows an optional membership badge, a label with the membership price, and a divider below them.
 */
@Composable
fun MembershipPriceUI(membershipName : String, membershipPrice : String){
    val context : Context = LocalContext.current
    Column(
        modifier = Modifier.padding(top = 15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // membershipName is a non-null String, so this works as a blank check; a blank name skips
        // the badge lookup.
        if(!membershipName.isNullOrBlank()) {
            // The drawable is looked up by name at runtime, for example "Gold" looks for
            // membership_chip_gold in this package.
            val resId = context.resources.getIdentifier(
                "membership_chip_" + membershipName.lowercase(),
                "drawable",
                context.packageName
            )
            // getIdentifier returns 0 when no such drawable exists, so an unknown grade shows no
            // badge instead of failing in painterResource.
            if (resId != 0) Image(
                modifier = Modifier.height(20.dp),
                painter = painterResource(resId),
                contentDescription = null
            )
        }

        Row(
            modifier = Modifier.padding(top = 5.dp).fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.membership_price),
                color = AppColors.color_828282,
                fontSize = 14.dp.dpToSp(),
                fontWeight = FontWeight.Normal,
                fontFamily = AppFonts.robotoFontFamily,
            )

            Text(
                text = membershipPrice,
                modifier = Modifier.padding(start= 5.dp).weight(1f),
                color = AppColors.color_707578,
                fontSize = 16.dp.dpToSp(),
                fontWeight = FontWeight.Bold,
                fontFamily = AppFonts.robotoFontFamily,
                textAlign = TextAlign.End,
            )
        }

        // A 1dp divider in color_e4eaef, 10dp below the price row, separates the membership block
        // from the rows that follow.
        heightSpacerPadding(Modifier.padding(top = 10.dp),1.dp, AppColors.color_e4eaef)
    }
}

/**
 * Shows the event discount label and the already formatted amount, right-aligned in one row.
 */
@Composable
fun EventDiscountPriceUI(EventDiscountPrice : String){
    Column(
        modifier = Modifier.padding(top = 15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.event_discount),
                color = AppColors.color_828282,
                fontSize = 14.dp.dpToSp(),
                fontWeight = FontWeight.Normal,
                fontFamily = AppFonts.robotoFontFamily,
            )
            Text(
                modifier = Modifier.padding(start= 5.dp).weight(1f),
                text = EventDiscountPrice,
                color = AppColors.color_707578,
                fontSize = 16.dp.dpToSp(),
                fontWeight = FontWeight.Bold,
                fontFamily = AppFonts.robotoFontFamily,
                textAlign = TextAlign.End,
            )
        }
    }
}

/**
 * A logged-out prompt with a message, a login label, an underlined go link and a full-width join
 * button. Both tappable parts pass loginAction to their own ValueDispatchAction wrapper,
 * LoginClick and JoinClick.
 */
@Composable
fun LoginCommentUI(loginAction : (String)-> Unit){
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            modifier = Modifier.padding(top = 35.dp),
            text = stringResource(R.string.wini_loginoutcomment),
            color = AppColors.color_45484b,
            fontSize = 14.dp.dpToSp(),
            fontWeight = FontWeight.Normal,
            fontFamily = AppFonts.robotoFontFamily,
            textAlign = TextAlign.Center,
        )

        Text(
            modifier = Modifier.padding(top = 28.dp),
            text = stringResource(R.string.common_login),
            color = AppColors.color_707578,
            fontSize = 14.dp.dpToSp(),
            fontWeight = FontWeight.Normal,
            fontFamily = AppFonts.robotoFontFamily,
            textAlign = TextAlign.Center,
        )

        // Only this underlined text is clickable for login; the login label above it has no click
        // handling.
        Text(
            modifier = Modifier.padding(top = 10.dp).let {
                CustomModifier.removeEffectClickable(
                    modifier = it,
                    ValueDispatchAction.LoginClick(loginAction)
                )
            },
            text = stringResource(R.string.common_go),
            color = AppColors.color_0c0d0e,
            fontSize = 20.dp.dpToSp(),
            fontWeight = FontWeight.Bold,
            fontFamily = AppFonts.robotoFontFamily,
            textAlign = TextAlign.Center,
            textDecoration = TextDecoration.Underline
        )

        // Modifier order matters here. The outer top and bottom padding is spacing outside the
        // button, while the click modifier is applied after the green background and before the
        // 15dp inner padding. The whole rounded green area is tappable and the spacing around it
        // is not.
        Text(
            modifier = Modifier.padding(top = 30.dp, bottom = 50.dp).fillMaxWidth()
                .background(color = AppColors.color_15b373, shape = RoundedCornerShape(8.dp))
                .let{ CustomModifier.removeEffectClickable(modifier = it, ValueDispatchAction.JoinClick(loginAction))}
                .padding(vertical = 15.dp),
            text = stringResource(R.string.join),
            fontSize = 16.dp.dpToSp(),
            fontWeight = FontWeight.Bold,
            fontFamily = AppFonts.robotoFontFamily,
            color = AppColors.color_white,
            textAlign = TextAlign.Center
        )
    }
}
