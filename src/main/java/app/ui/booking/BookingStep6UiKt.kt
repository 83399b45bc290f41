/*
 * Builds the Compose pieces of a booking step screen: a top bar, a heading, the item image and
 * name, a price breakdown, an agreement checkbox, consignee details, a loading overlay and a
 * bottom action button. Each piece reads either a BookingStepInfo passed in by the caller or state
 * held on BookingStep6ViewModel. User actions are not handled here; they are forwarded to the view
 * model's onClick methods. AgreeUI and BuyNowBtnUI read the same isAgreeChecked holder, so the
 * checkbox setting decides how the button is coloured. Amounts are formatted by the view model
 * with the booking's currency and rate, while the choice of which rows appear and which total is
 * shown is made here.
 */
package app.ui.booking

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep6ViewModel
import com.example.domain.model.booking.BookingStepInfo

import app.compose.module.ActivityFinder as ActivityUtil
import app.compose.module.AppFonts
import app.compose.module.CustomModifier as ModifierUtil
import app.buyer.compose.DottedLine
import app.buyer.compose.GlideRoundedImageUI
import app.buyer.compose.RoundedCornerButton
import app.buyer.compose.dpToSp
import app.buyer.compose.heightSpacer
import compose.common.CommonCompose as LoadingComponent
import booking.types.SelectedTypeD
import app.theme.AppColors
import app.util2.AppVersionProvider

/**
 * Draws the top bar as three slots of equal weight: a close icon on the left, the step label in
 * the middle and an empty spacer on the right. Tapping the icon only calls onClickFlowBackEvent on
 * the view model; no navigation happens in this function.
 */
@Composable
fun AppBarUI(
    itemDetailViewModel: BookingStep6ViewModel = viewModel(),
) {

    // The same value is passed as both format arguments below, so each placeholder in booking_step
    // receives "6".
    val currentStepNum = "6"

    val strStep = stringResource(id = R.string.booking_step)
    // String.format fills the placeholders in order. If the template holds fewer placeholders than
    // arguments, the extra argument is ignored. If it holds more, formatting throws.
    val formattedStr =
        strStep.format(
            currentStepNum,
            currentStepNum
        )

    Row(
        Modifier
            .padding(top = 10.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This Box and the trailing Spacer each take weight 1f, the same as the label, so the row
        // splits into thirds. The label stays centred on the screen whatever the icon's width,
        // because the empty right third balances the left one.
        Box(
            modifier = Modifier
                .padding(start = 10.dp)
                .weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            //뒤로가기 버튼
            Image(
                painter = painterResource(R.drawable.w16h16_close_b),
                modifier = Modifier
                    .clickable {

                        // Back leaves through the view model's back event, which the fragment handles.
                        itemDetailViewModel.onClickFlowBackEvent()

                    },
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(AppColors.color_0c0d0e),
                contentDescription = null
            )

        }

        Text(
            modifier = Modifier.weight(1f),
            text = formattedStr,
            color = AppColors.color_0c0d0e,
            fontSize = 16.dp.dpToSp(),
            fontWeight = FontWeight.Normal,
            fontFamily = AppFonts.robotoFontFamily,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.weight(1f))

    }
}

/**
 * Shows the fixed heading text for this step in bold, padded 20dp on both sides and filling the
 * width.
 */
@Composable
fun TitleUI(bookingStepInfo: BookingStepInfo) {

    Text(
        modifier = Modifier.padding(start = 20.dp, top = 10.dp, end = 20.dp)
            .fillMaxWidth(),
        text = stringResource(R.string.final_confirmation),
        color = AppColors.color_0c0d0e,
        fontSize = 28.dp.dpToSp(),
        fontWeight = FontWeight.Bold,
        fontFamily = AppFonts.robotoFontFamily,
    )
}

/**
 * Lays out the item thumbnail in an 80dp-wide box with the item name beside it. The name is given
 * weight 1f, so it takes whatever width remains and wraps there.
 */
@Composable
fun CarImageUI(bookingStepInfo: BookingStepInfo) {
    // The hosting activity is looked up from the composition's context. In this function it is
    // used only to obtain the app version passed to the image composable.
    val context = LocalContext.current
    val activity = ActivityUtil.findActivity(context)

    Row(
        modifier = Modifier
            .padding(start = 20.dp, top = 30.dp, end = 20.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            Modifier
                .width(80.dp)
        ) {

            GlideRoundedImageUI(
                modifier = Modifier.width(80.dp),
                imageUrl = bookingStepInfo.itemImageUrl,
                appVersion = AppVersionProvider.getAppVersion(activity)
            )
        }
        Text(
            modifier = Modifier.padding(start = 10.dp).weight(1f),
            text = bookingStepInfo.itemNm,
            color = AppColors.color_0c0d0e,
            fontSize = 15.dp.dpToSp(),
            fontWeight = FontWeight.Medium,
            fontFamily = AppFonts.robotoFontFamily,
        )
    }
}

/**
 * Renders the price breakdown in a fixed order. The item price and shipping rows always appear.
 * Membership, event, deposit and coupon rows appear only when their own conditions hold. A dotted
 * divider follows, then the total with an optional trade terms line. Every amount goes through the
 * view model with the given currency and bookingStepInfo.rate: getCurrencyPrice for prices and
 * getCurrencyMinusCommaPrice for discounts.
 */
@Composable
fun QuotationUI(
    currency: String,
    bookingStepInfo: BookingStepInfo,
    itemDetailViewModel: BookingStep6ViewModel
) {


    Column(
        modifier = Modifier.padding(start = 20.dp, top = 25.dp, end = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            text = stringResource(R.string.quotation_total_price_krw),
            color = AppColors.color_0c0d0e,
            fontSize = 18.dp.dpToSp(),
            fontWeight = FontWeight.Bold,
            fontFamily = AppFonts.robotoFontFamily,
        )

        // 차량가격
        Row(
            modifier = Modifier
                .padding(top = 15.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) {

            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.fob_vehicle_price),
                color = AppColors.color_707578,
                fontSize = 14.dp.dpToSp(),
                fontWeight = FontWeight.Normal,
                fontFamily = AppFonts.robotoFontFamily,
                textAlign = TextAlign.Start
            )


            Text(
                modifier = Modifier
                    .padding(start = 10.dp)
                    .weight(1f)
                ,
                text = when {
                    // Only a positive item price is formatted. A price of 0 or less shows "-", so
                    // totalItemPrice 0 renders as a dash rather than a zero amount.
                    bookingStepInfo.totalPriceInfo.totalItemPrice > 0 -> {
                        itemDetailViewModel.getCurrencyPrice(
                            currency,
                            bookingStepInfo.totalPriceInfo.totalItemPrice,
                            bookingStepInfo.rate
                        )
                    }

                    else -> {
                        "-"
                    }
                },
                color = AppColors.color_0c0d0e,
                fontSize = 14.dp.dpToSp(),
                fontWeight = FontWeight.Medium,
                fontFamily = AppFonts.robotoFontFamily,
                textAlign = TextAlign.End
            )

        }

        Row(
            modifier = Modifier
                .padding(top = 15.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.shipping_charge),
                    color = AppColors.color_707578,
                    fontSize = 14.dp.dpToSp(),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily,
                    textAlign = TextAlign.Start
                )
                // A null size title falls back to an empty string, so the second line under the
                // shipping label stays blank instead of printing null.
                Text(
                    text = bookingStepInfo.sizeInfo.title ?: "",
                    color = AppColors.color_92979B,
                    fontSize = 11.dp.dpToSp(),
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppFonts.robotoFontFamily,
                )

            }

            Text(
                modifier = Modifier
                    .padding(start = 10.dp)
                    .weight(1f),
                text = when {
                    // This uses the same rule as the item price with the branches in the other
                    // order: a shipping charge of 0 or less shows "-", and any positive charge is
                    // formatted.
                    bookingStepInfo.totalPriceInfo.shippingChargeInfo.totalShippingCharge <= 0 -> {
                        "-"
                    }

                    else -> {
                        itemDetailViewModel.getCurrencyPrice(
                            currency,
                            bookingStepInfo.totalPriceInfo.shippingChargeInfo.totalShippingCharge,
                            bookingStepInfo.rate
                        )
                    }
                },
                color = AppColors.color_0c0d0e,
                fontSize = 14.dp.dpToSp(),
                fontWeight = FontWeight.Medium,
                fontFamily = AppFonts.robotoFontFamily,
                textAlign = TextAlign.End
            )
        }

        //멤버쉽 할인
        if (bookingStepInfo.totalPriceInfo.discountInfo.bisDiscountByMembership.toInt() > 0) {
            // The membership row is shown only when the discount, after toInt, is above zero. The
            // amount passed to the formatter is the original value, not the toInt result.
            Row(
                modifier = Modifier
                    .padding(top = 15.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                Text(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.member_discount),
                    color = AppColors.color_707578,
                    fontSize = 14.dp.dpToSp(),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily,
                    textAlign = TextAlign.Start
                )

                Text(
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .weight(1f),
                    text = itemDetailViewModel.getCurrencyMinusCommaPrice(
                        currency,
                        bookingStepInfo.totalPriceInfo.discountInfo.bisDiscountByMembership,
                        bookingStepInfo.rate
                    ),
                    color = AppColors.color_0c0d0e,
                    fontSize = 14.dp.dpToSp(),
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppFonts.robotoFontFamily,
                    textAlign = TextAlign.End
                )
            }
        }
        // 네고, 이벤트 할인 금액
        val totalEventDiscountKrw =
            bookingStepInfo.totalPriceInfo.discountInfo.itemDiscountByEvent +
                    bookingStepInfo.totalPriceInfo.discountInfo.bisDiscountByEvent
        // itemDiscountByEvent and bisDiscountByEvent are added and shown as a single row. For
        // example, 100 and 50 appear as one discount of 150. The row is hidden when the sum is 0
        // or less, even if one part alone is positive.
        if (totalEventDiscountKrw > 0) {
            Row(
                modifier = Modifier
                    .padding(top = 15.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                Text(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.quotation_event_dis),
                    color = AppColors.color_707578,
                    fontSize = 14.dp.dpToSp(),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily,
                    textAlign = TextAlign.Start
                )

                Text(
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .weight(1f),
                    text = itemDetailViewModel.getCurrencyMinusCommaPrice(
                        currency,
                        totalEventDiscountKrw, bookingStepInfo.rate
                    ),
                    color = AppColors.color_0c0d0e,
                    fontSize = 14.dp.dpToSp(),
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppFonts.robotoFontFamily,
                    textAlign = TextAlign.End
                )
            }
        }

        //보증금 할인
        if (bookingStepInfo.bookingType == "S" && bookingStepInfo.depositDiscount > 0 && bookingStepInfo.isSelectedType == SelectedTypeD.selectedType) {
            // The deposit row needs all three conditions: booking type "S", a positive
            // depositDiscount, and isSelectedType equal to SelectedTypeD.selectedType. The total
            // below applies the same three tests when it decides whether to subtract the deposit,
            // so keep both places in step.
            Row(
                modifier = Modifier
                    .padding(top = 15.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                Text(
                    text = stringResource(R.string.deposit_discount),
                    modifier = Modifier.weight(1f),
                    color = AppColors.color_707578,
                    fontSize = 14.dp.dpToSp(),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily,
                    textAlign = TextAlign.Start
                )

                Text(
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .weight(1f),
                    text = itemDetailViewModel.getCurrencyMinusCommaPrice(
                        currency,
                        bookingStepInfo.depositDiscount,
                        bookingStepInfo.rate
                    ),
                    color = AppColors.color_0c0d0e,
                    fontSize = 14.dp.dpToSp(),
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppFonts.robotoFontFamily,
                    textAlign = TextAlign.End
                )
            }
        }

        //쿠폰 할인
        bookingStepInfo.couponInfo?.let {
            // No coupon row is drawn when couponInfo is null, when its discountPrice is null, or
            // when the discount is 0 or less.
            it.discountPrice?.let { discountPrice ->
                if (discountPrice > 0) {
                    Row(
                        modifier = Modifier
                            .padding(top = 15.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {

                        Text(
                            text = stringResource(R.string.coupon_discount),
                            modifier = Modifier.weight(1f),
                            color = AppColors.color_707578,
                            fontSize = 14.dp.dpToSp(),
                            fontWeight = FontWeight.Normal,
                            fontFamily = AppFonts.robotoFontFamily,
                            textAlign = TextAlign.Start
                        )

                        Text(
                            modifier = Modifier
                                .padding(start = 10.dp)
                                .weight(1f),
                            text = it.discountPrice?.let { discountPrice ->
                                itemDetailViewModel.getCurrencyMinusCommaPrice(
                                    currency,
                                    discountPrice,
                                    bookingStepInfo.rate
                                )
                            } ?: "-",
                            color = AppColors.color_0c0d0e,
                            fontSize = 14.dp.dpToSp(),
                            fontWeight = FontWeight.Medium,
                            fontFamily = AppFonts.robotoFontFamily,
                            textAlign = TextAlign.End
                        )
                    }
                }
            }
        }

        // 대시선
        DottedLine(
            padding = Modifier
                .padding(top = 15.dp),
            height = 1.dp,
            color = AppColors.color_d8dde1
        )

        // 총 금액
        // 차량가격표시, 견적보기 FOB, CFR 표기
        Row(
            modifier = Modifier
                .padding(top = 15.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The total's label switches to the deposit wording for type "S" with the selected
            // type. This test depends only on those two fields and not on depositDiscount.
            val strTotalPrice = when {
                bookingStepInfo.bookingType == "S" && bookingStepInfo.isSelectedType == SelectedTypeD.selectedType -> {
                    stringResource(id = R.string.total_price_for_deposit)
                }

                else -> {
                    stringResource(id = R.string.total_price_krw)
                }
            }
            Text(
                modifier = Modifier.weight(1f),
                text = strTotalPrice,
                color = AppColors.color_707578,
                fontSize = 14.dp.dpToSp(),
                fontWeight = FontWeight.Normal,
                fontFamily = AppFonts.robotoFontFamily,
                textAlign = TextAlign.Start
            )

            Column(
                modifier = Modifier
                    .padding(start = 10.dp)
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
            ) {
                // Shows total_review_title instead of an amount in two cases: when the total is
                // null, zero or negative, or when the shipping charge is not positive. Otherwise
                // the coupon discount is taken off the total, and the deposit is taken off too
                // when the deposit row's three conditions hold. For example, a total of 10000, a
                // coupon of 500 and a deposit of 2000 under type "S" with the selected type gives
                // 7500. Without the deposit conditions it gives 9500.
                val strTotalPriceReview = when {
                    (bookingStepInfo.totalPriceInfo.totalPrice ?: 0L) <= 0 -> {
                        stringResource(id = R.string.total_review_title)
                    }

                    else -> {
                        when {
                            bookingStepInfo.totalPriceInfo.shippingChargeInfo.totalShippingCharge <= 0 -> stringResource(
                                id = R.string.total_review_title
                            )

                            else -> {
                                // A null total counts as 0L and a null coupon discount counts as 0
                                // in this subtraction. Membership and event discounts are not
                                // subtracted here.
                                val totalPrice =
                                    (bookingStepInfo.totalPriceInfo.totalPrice ?: 0L) - (bookingStepInfo.couponInfo?.discountPrice
                                        ?: 0)
                                if (bookingStepInfo.bookingType == "S"
                                    && bookingStepInfo.depositDiscount > 0
                                    && bookingStepInfo.isSelectedType == SelectedTypeD.selectedType
                                ) {
                                    itemDetailViewModel.getCurrencyPrice(
                                        currency,
                                        totalPrice - bookingStepInfo.depositDiscount,
                                        bookingStepInfo.rate
                                    )
                                } else {
                                    itemDetailViewModel.getCurrencyPrice(
                                        currency,
                                        totalPrice,
                                        bookingStepInfo.rate
                                    )
                                }
                            }
                        }
                    }
                }

                // The total is drawn in black for type "S" with the selected type, and in
                // color_d10023 in every other case.
                val textColor = when {
                    bookingStepInfo.bookingType == "S" && bookingStepInfo.isSelectedType == SelectedTypeD.selectedType -> {
                        AppColors.color_black
                    }

                    else -> {
                        AppColors.color_d10023
                    }
                }

                Text(
                    text = strTotalPriceReview,
                    color = textColor,
                    fontSize = 20.dp.dpToSp(),
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppFonts.robotoFontFamily,
                    textAlign = TextAlign.End
                )

                val emptyString = ""
                // Builds the trade terms line only when the total is positive. Incoterms starting
                // with CFR are paired with the destination port and country from portInfo and
                // countryInfo. Incoterms starting with FOB are paired with tradePortNm and
                // tradeCountryNm. Any other value gives an empty string, which hides the line
                // below. For example, incoterms "CFR" yields "CFR, <portNm>, <countryNm>".
                val strFobCfrCif = when {
                    (bookingStepInfo.totalPriceInfo.totalPrice ?: 0L) > 0 -> {
                        when {
                            // Spaces are removed only for the prefix test, so "C F R" also
                            // matches. The text printed is the original incoterms string, spaces
                            // included.
                            bookingStepInfo.sizeInfo.incoterms.replace(
                                " ",
                                ""
                            )
                                .startsWith(
                                    "CFR"
                                ) ->
                                "${bookingStepInfo.sizeInfo.incoterms}, ${bookingStepInfo.portInfo.portNm}, ${bookingStepInfo.countryInfo.countryNm}"

                            // CFR is tested first, so this branch is reached only when the
                            // normalized value does not start with CFR.
                            bookingStepInfo.sizeInfo.incoterms.replace(
                                " ",
                                ""
                            )
                                .startsWith(
                                    "FOB"
                                ) -> "${bookingStepInfo.sizeInfo.incoterms}, ${bookingStepInfo.tradePortNm}, ${bookingStepInfo.tradeCountryNm}"

                            else -> emptyString
                        }
                    }

                    else -> emptyString
                }

                // 견적보기 FOB, CFR 표기
                if (strFobCfrCif.isNotEmpty()) {
                    Text(
                        text = strFobCfrCif,
                        color = AppColors.color_707578,
                        fontSize = 14.dp.dpToSp(),
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppFonts.robotoFontFamily,
                        textAlign = TextAlign.End
                    )
                }
            }
        }
    }
}

/**
 * Draws the bottom action button under a 1dp divider. Its label and colours depend on the booking
 * type, the selected type and the agreement state. The click is forwarded to onClickNextEvent
 * whatever the colours show; nothing in this function blocks the tap when the agreement is
 * unchecked.
 */
@Composable
fun BuyNowBtnUI(itemDetailViewModel: BookingStep6ViewModel = viewModel()) {

    // remember keeps the view model's holder object across recompositions. The .value read on the
    // next line is what reflects the current checkbox state.
    val isAgreeChecked = remember { itemDetailViewModel.isAgreeChecked }
    val isVisibleBody = isAgreeChecked.value
    // Type "B" counts as bookable without agreement, matching AgreeUI, which shows no checkbox for
    // that type. For example, type "S" with the box unchecked gives false, so the button is drawn
    // white with a grey border.
    val bookingPossible = isVisibleBody || itemDetailViewModel.bookingInfo.value.bookingType == "B"

    heightSpacer(1.dp, AppColors.color_d8dde1)

    // 예약 유형에 따른 버튼 문구
    val buttonText = if (itemDetailViewModel.bookingInfo.value.bookingType == "B") {
        // Type "B" shows booking_request. Other types show deposit_payment when the selected type
        // matches, and buy_now_pay_later otherwise.
        stringResource(id = R.string.booking_request)
    } else {
        if (itemDetailViewModel.bookingInfo.value.isSelectedType == SelectedTypeD.selectedType) {
            stringResource(id = R.string.deposit_payment)
        } else {
            stringResource(id = R.string.buy_now_pay_later)
        }
    }

    // Only the background and border change with bookingPossible: green when bookable, and white
    // with a grey border when not. The text colour is white and contentColor is grey in both
    // states.
    RoundedCornerButton(
        modifier = Modifier
            .padding(15.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(15.dp),
        textColor = AppColors.color_white,
        fontWeight = FontWeight.Bold,
        fontSize = 15.dp,
        text = buttonText,
        backgroundColor =
        if (bookingPossible) {
            AppColors.color_00AB68
        } else {
            AppColors.color_white
        },
        borderColor =
        if (bookingPossible) {
            AppColors.color_00AB68
        } else {
            AppColors.color_c7c7c7
        },
        contentColor = AppColors.color_c7c7c7
    ) {

        itemDetailViewModel.onClickNextEvent()
    }
}

/**
 * Shows the shared loading component while the view model's isLoadingVisible value is true, and
 * emits nothing otherwise.
 */
@Composable
fun LoadingUI(itemDetailViewModel: BookingStep6ViewModel = viewModel()) {

    // remember holds the view model's holder object; the visibility is read from its .value on
    // each recomposition.
    val isLoadingVisible = remember { itemDetailViewModel.isLoadingVisible }

    if (isLoadingVisible.value) {
        LoadingComponent.LoadingUI()
    }
}

@Composable
fun AgreeUI(
    bookingStepInfo: BookingStepInfo,
    itemDetailViewModel: BookingStep6ViewModel = viewModel()
) {

    val isAgreeChecked = remember { itemDetailViewModel.isAgreeChecked }

    // Type "B" bookings get no agreement block at all. This pairs with BuyNowBtnUI, which treats
    // type "B" as bookable without the checkbox. The remember call above still runs before this
    // return.
    if (bookingStepInfo.bookingType == "B") {
        return
    }

    Column(
        modifier = Modifier
            .padding(top = 25.dp)
            .fillMaxWidth()
            .background(AppColors.color_F4F7FA)
            .padding(15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            verticalAlignment = Alignment.Top
        ) {

            // The checkbox image follows isAgreeChecked. Tapping the image flips that value, and
            // BuyNowBtnUI reads the same holder to colour the button.
            val resImageCheckAgree = if (isAgreeChecked.value) {
                R.drawable.w20h20_check_on_g
            } else {
                R.drawable.w20h20_check_off_g
            }

            Image(
                painter = painterResource(resImageCheckAgree),
                modifier = ModifierUtil.removeEffectClickable(
                    Modifier
                        .padding(top = 2.dp)
                        .size(20.dp)
                ) { isAgreeChecked.value = !isAgreeChecked.value },
                contentDescription = null
            )

            val stringAgreement = stringResource(R.string.agreement_service_clause_item5)
            val agreementRefundLaw = stringResource(R.string.agreement_refund_law)
            // The refund-law phrase is found inside the full agreement sentence with indexOf. That
            // range is then styled blue and underlined, and tagged with a "Click" annotation over
            // exactly the same span. The link therefore follows wherever the phrase sits in the
            // localized sentence. For example, if the phrase starts at index 12 and is 8
            // characters long, both the style and the annotation cover 12 to 20.
            val textAltos = buildAnnotatedString {
                append(stringAgreement)
                addStyle(
                    style = SpanStyle(
                        color = AppColors.color_2473FF,
                        fontFamily = AppFonts.robotoFontFamily,
                        fontWeight = FontWeight.Normal,
                        textDecoration = TextDecoration.Underline,
                    ),
                    start = stringAgreement.indexOf(agreementRefundLaw),
                    end = stringAgreement.indexOf(agreementRefundLaw) + agreementRefundLaw.length
                )

                addStringAnnotation(
                    tag = "Click",
                    annotation = "Click",
                    start = stringAgreement.indexOf(agreementRefundLaw),
                    end = stringAgreement.indexOf(agreementRefundLaw) + agreementRefundLaw.length
                )
            }

            // The offset passed to the handler is the character index under the tap. Taps on the
            // text never toggle the checkbox; only the image above does that.
            ClickableText(
                modifier = Modifier.padding(start = 10.dp).weight(1f),
                text = textAltos,
                style = TextStyle(
                    color = AppColors.color_45484b,
                    fontSize = 14.dp.dpToSp(),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily,
                    textAlign = TextAlign.Start,
                ),
            ) { offset ->
                // Only a tap inside the "Click" range opens the terms.
                if (textAltos.getStringAnnotations("Click", offset, offset).isNotEmpty()) {
                    itemDetailViewModel.onClickTermsOfConditionsPolicy()
                }
            }
        }
    }
}

/**
 * Shows the consignee heading followed by one line of the form "name | phone".
 */
@Composable
fun ConsigneeInfoUI(bookingStepInfo: BookingStepInfo) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 20.dp, start = 20.dp, end = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Text(
            text = stringResource(id = R.string.consignee_information),
            color = AppColors.color_0c0d0e,
            fontSize = 18.dp.dpToSp(),
            fontWeight = FontWeight.Bold,
            fontFamily = AppFonts.robotoFontFamily,
        )

        // Kotlin string templates print a null value as the text null. If cneeInfo is missing,
        // this line reads "null | null", and a single null field shows null on its side of the
        // bar.
        Text(
            text = "${bookingStepInfo.cneeInfo?.cneeName} | ${bookingStepInfo.cneeInfo?.cneeTel}",
            modifier = Modifier.padding(top = 15.dp),
            color = AppColors.color_707578,
            fontSize = 14.dp.dpToSp(),
            fontWeight = FontWeight.Normal,
            fontFamily = AppFonts.robotoFontFamily,
        )
    }
}
