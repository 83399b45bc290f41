/*
 * Builds the fourth booking step screen from small composables that each take the same
 * BookingStep4ViewModel as a default parameter, so within one ViewModel owner they all share one
 * instance. PurchaseUI stacks TotalPriceUI over ChooseTypeUI, while AppBarUI, NextBtnUI and
 * LoadingUI are placed separately. The chosen purchase type lives in the view model's
 * isSelectedType state. ChooseTypeContentUI writes it when a row is tapped, and TotalPriceUI,
 * BookingRequestCommentUI and NextBtnUI read it and recompose on each change. Button taps are
 * forwarded to view model events instead of navigating here.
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
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import app.buyer.compose.RoundedCornerButton
import app.buyer.compose.dpToSp
import app.buyer.compose.heightSpacer
import app.compose.module.ActivityFinder.findActivity
import app.compose.module.AppFonts
import app.compose.module.CustomModifier.bottomBorder
import app.compose.module.CustomModifier.removeEffectClickable
import app.detail.ui.VideoGuideComposables
import app.theme.AppColors
import booking.types.SelectedTypeB
import booking.types.SelectedTypeD
import booking.types.SelectedTypeS
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep4ViewModel
import com.example.domain.model.booking.BookingStepInfo
import compose.common.CommonCompose

/**
 * Lays out a back arrow, a title and an empty spacer with equal weights, so the title sits in the
 * middle third whatever the arrow's width.
 */
@Composable
fun AppBarUI(
    model: BookingStep4ViewModel = viewModel(),
) {
    val appBarCondition = stringResource(R.string.app_bar_condition)
    // Fills the resource's two placeholders with 4 and 6 using the default locale, so the resource
    // string must hold exactly two integer-compatible format specifiers or String.format throws.
    val formatted = String.format(appBarCondition, 4, 6)

    Row(
        modifier = Modifier
            .padding(top = 10.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // 뒤로가기 버튼
        Box(
            modifier = Modifier
                .padding(start = 10.dp)
                .weight(1f)
        ) {
            // Only the arrow image itself is clickable, not the padded box around it, and tapping
            // it hands the back action to the view model.
            Image(
                painter = painterResource(R.drawable.ic_arrow_left),
                contentDescription = null,
                modifier = Modifier.clickable { model.onClickFlowBackEvent() },
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(AppColors.color_0c0d0e)
            )
        }
        // 텍스트
        Text(
            text = formatted,
            modifier = Modifier.weight(1f),
            fontFamily = AppFonts.robotoFontFamily,
            fontSize = 16.dp.dpToSp(),
            fontWeight = FontWeight.Normal,
            color = AppColors.color_0c0d0e,
            textAlign = TextAlign.Center
        )
        // 오른쪽 빈 공간을 동일한 weight로 두어 중앙 정렬 대칭에 작용
        Spacer(modifier = Modifier.weight(1f))
    }
}

/**
 * Chooses which purchase options appear from info.bookingType: "S" gets the discounted D option
 * and possibly the immediate S option, and every other value gets the single B option plus the
 * request comment block.
 */
@Composable
fun ChooseTypeUI(
    info: BookingStepInfo,
    model: BookingStep4ViewModel = viewModel()
) {

    //할인 금액
    var discount by remember { model.discount }

    // The comparison is exact and case-sensitive, so only the literal "S" takes this branch.
    if (info.bookingType == "S") {
        // Inserts the current discount value into the D title through its format placeholder, and
        // it recomposes whenever the view model's discount state changes.
        ChooseTypeContentUI(
            text = stringResource(R.string.title_type_d).format(discount.toString()),
            selectedType = SelectedTypeD.selectedType,
            onClick = {}
        )

        //즉시 구매 가능 여부에 따라 노출
        val buyNowValidate = info.buyNowValidateInfo
        // A null buyNowValidateInfo skips the immediate purchase row entirely, leaving D as the
        // only option.
        buyNowValidate?.let {
            // When showSelfBooking is false the S row is hidden even though the validation info
            // exists.
            if (it.showSelfBooking) {
                //1. 즉시 구매 가능
                ChooseTypeContentUI(
                    text = stringResource(R.string.title_type_s),
                    selectedType = SelectedTypeS.selectedType,
                    onClick = {
                        //즉시구매를 클릭한 경우: 구매 불가 상태면 사유를 토스트로 표시
                        if (it.selfBookingStatus.uppercase(java.util.Locale.ROOT) != "POSSIBLE") {
                            // The status check upper-cases with Locale.ROOT, so "possible" or
                            // "Possible" also count as allowed; otherwise the toast shows the
                            // server reason, or an empty string when that reason is null. The row
                            // has already been marked selected by ChooseTypeContentUI before this
                            // callback runs.
                            model.showToastMessage(it.impossibleDetailMessage ?: "")
                        }
                    }
                )
            }

        }

    } else {
        // The B row needs no extra click handling because selecting it is enough for
        // BookingRequestCommentUI to appear.
        ChooseTypeContentUI(
            text = stringResource(R.string.title_type_b),
            selectedType = SelectedTypeB.selectedType,
            onClick = {}
        )

        //예약 요청 사항
        BookingRequestCommentUI()
    }

}

/**
 * Renders one selectable option row identified by selectedType, comparing it to the shared
 * isSelectedType to decide its radio state and colour, with a video guide button at the far end.
 */
@Composable
fun ChooseTypeContentUI(
    text: String,
    selectedType: String,
    model: BookingStep4ViewModel = viewModel(),
    onClick: () -> Unit
) {
    val context = LocalContext.current
    app.compose.module.ActivityFinder.findActivity(context)
    // Delegating to the view model's state means a write here updates every other composable
    // reading isSelectedType, not just this row.
    var isSelectedType by remember { model.isSelectedType }
    val secondaryText = ""


    // This row turns green only when its own type equals the shared selection, so exactly one row
    // is highlighted at a time, or none while the selection is empty.
    val textColor = if (isSelectedType == selectedType) AppColors.color_00AB68 else AppColors.color_0c0d0e
    val secondaryTextColor = if (isSelectedType == selectedType) AppColors.color_00AB68 else AppColors.color_0c0d0e

    Row(
        modifier = Modifier
            .bottomBorder(width = 1.dp, color = AppColors.color_c1c6c9)
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .weight(1f)
                .removeEffectClickable {
                    // The selection is written before onClick runs, so the caller's callback
                    // already sees the new selection.
                    isSelectedType = selectedType
                    onClick()
                }
        ) {
            // The radio button handles its own taps, so it repeats the row's selection and
            // callback; without this, tapping the circle itself would not select the type.
            RadioButton(
                selected = isSelectedType == selectedType,
                onClick = {
                    isSelectedType = selectedType
                    onClick()
                },
                modifier = Modifier
                    .size(30.dp)
                    .padding(end = 12.dp),
                colors = RadioButtonDefaults.colors(
                    selectedColor = AppColors.color_00AB68,
                    unselectedColor = AppColors.color_c1c6c9,
                    disabledSelectedColor = AppColors.color_c1c6c9
                )
            )
            Column(
                modifier = Modifier
            ) {
                Text(
                    text = text,
                    style = TextStyle(
                        fontFamily = AppFonts.robotoFontFamily,
                        fontSize = 20.dp.dpToSp(),
                        fontWeight = FontWeight.Medium,
                        color = textColor,
                    )
                )
                if (secondaryText != "") {
                    Text(
                        text = secondaryText,
                        style = TextStyle(
                            fontFamily = AppFonts.robotoFontFamily,
                            fontSize = 14.dp.dpToSp(),
                            fontWeight = FontWeight.Normal,
                            color = secondaryTextColor
                        )
                    )
                }
            }
        }
        // Asks the view model for this option's guide video, passing the row's type and the view
        // model's locale.
        VideoGuideComposables.VideoGuideUI {
            model.setVideoUrl(selectedType, model.getLocale())
        }
    }
}

/**
 * Shows the request notice only when the shared selection is the B type, so it appears and
 * disappears as the user switches rows.
 */
@Composable
fun BookingRequestCommentUI(model: BookingStep4ViewModel = viewModel()) {

    var selectedItem by remember { model.isSelectedType }

    //B 타입만 노출
    if (selectedItem != SelectedTypeB.selectedType) return


    val titleText = stringResource(R.string.booking_step_comment_title)
    val highlightText = stringResource(R.string.title_m_notice)

    // 전체 텍스트에서 강조 문구 부분만 색상 스타일 적용된 AnnotatedString 생성
    val styledTitle = buildAnnotatedString {
        append(titleText)  // 공통 스타일
        // Styles only the first occurrence of the highlight inside the title; for example, with
        // the title "Please read Notice carefully" and the highlight "Notice", the span runs from
        // 12 to 18.
        addStyle(
            SpanStyle(
                color = AppColors.color_d10023,
                fontWeight = FontWeight.Medium,
                fontSize = 23.dp.dpToSp(),
                fontFamily = AppFonts.robotoFontFamily
            ),
            start = titleText.indexOf(highlightText),
            end = titleText.indexOf(highlightText) + highlightText.length
        )
    }

    // Both texts share the same size and line height, and only the highlighted span of the second
    // one differs in colour.
    Column() {
        Text(
            modifier = Modifier
                .padding(vertical = 40.dp)
                .fillMaxWidth(),
            text = stringResource(R.string.booking_step_comment),
            style = TextStyle(
                textAlign = TextAlign.Center,
                fontSize = 23.dp.dpToSp(),
                fontWeight = FontWeight.Medium,
                fontFamily = AppFonts.robotoFontFamily,
                color = AppColors.color_45484b,
                lineHeight = 29.9.dp.dpToSp(),
            ),
        )

        Text(
            modifier = Modifier.fillMaxWidth(),
            text = styledTitle,
            style = TextStyle(
                textAlign = TextAlign.Center,
                fontSize = 23.dp.dpToSp(),
                fontWeight = FontWeight.Medium,
                fontFamily = AppFonts.robotoFontFamily,
                color = AppColors.color_45484b,
                lineHeight = 29.9.dp.dpToSp(),
            ),
        )

    }
}


/**
 * Shows the booking button styled as active once any type is selected (a non-empty
 * isSelectedType), and white with a grey border before that.
 */
@Composable
fun NextBtnUI(model: BookingStep4ViewModel = viewModel()) {
    var selectedType by remember { model.isSelectedType }

    val backgroundColor = if (selectedType.isNotEmpty()) AppColors.color_00AB68 else AppColors.color_white
    val borderColor = if (selectedType.isNotEmpty()) AppColors.color_00AB68 else AppColors.color_c7c7c7

    // Draws a 1dp divider line directly above the button.
    heightSpacer(1.dp, AppColors.color_e4eaef)
    // The click is not blocked when nothing is selected, so onClickNextEvent always fires and the
    // view model must handle an empty selection.
    RoundedCornerButton(
        modifier = Modifier
            .padding(15.dp)
            .fillMaxWidth(),
        backgroundColor = backgroundColor,
        borderColor = borderColor,
        text = stringResource(R.string.to_book),
        textColor = AppColors.color_white,
        shape = RoundedCornerShape(15.dp),
        fontSize = 15.dp,
        fontWeight = FontWeight.Bold,
        onClicked = {
            model.onClickNextEvent()
        }
    )
}

/**
 * Stacks the price box over the type options with a 24dp gap, and both children read the same
 * BookingStepInfo.
 */
@Composable
fun PurchaseUI(info: BookingStepInfo) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 26.dp, vertical = 30.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        //1. 총 구매 금액 UI
        TotalPriceUI(info = info)

        Spacer(modifier = Modifier.height(24.dp))

        //2. 구매 타입 UI
        ChooseTypeUI(info = info)
    }
}

/**
 * Computes the displayed prices and shipping line from info plus the view model's currency,
 * booking type, selection and discount, and switches to a crossed-out original plus discounted
 * price when the booking type is S and D is selected.
 */
@Composable
fun TotalPriceUI(
    info: BookingStepInfo,
    model: BookingStep4ViewModel = viewModel()
) {
    val context = LocalContext.current

    var currencyUnit by remember { model.currency }
    // This reads the view model's bookingType, not info.bookingType, which is the field
    // ChooseTypeUI branches on.
    val bookingType by remember { model.bookingType }
    val selectedType by remember { model.isSelectedType }
    var discount by remember { model.discount }

    //배송비와 총금액이 모두 0보다 클 때만 금액 표시
    val hasFreight = info.totalPriceInfo.shippingChargeInfo.totalShippingCharge > 0L &&
        (info.totalPriceInfo.totalPrice ?: 0L) > 0L

    val totalExchangePrice: String
    val paymentTotalPriceExchange: String
    val totalShippingFee: String
    // Prices are shown only when both the total shipping charge and the total price are above
    // zero; a null total counts as zero, which is why the non-null assertions below cannot throw.
    when (hasFreight) {
        // For example, a total of 10000 with a coupon of 1000 and a discount of 500 converts 9000
        // for the crossed-out price and 8500 for the payment price, each through getCurrencyPrice
        // with info.rate.
        true -> {
            //현재 구매 금액 (원래 금액 - 쿠폰 할인금액, 현지 통화로 환산)
            totalExchangePrice = model.getCurrencyPrice(
                currencyUnit,
                (info.totalPriceInfo.totalPrice!! - (info.couponInfo?.discountPrice ?: 0)).toDouble(), info.rate
            )

            //결제 금액 (원래 금액 - 쿠폰 할인금액 - 할인 금액, 현지 통화로 환산)
            paymentTotalPriceExchange = model.getCurrencyPrice(
                currencyUnit,
                (info.totalPriceInfo.totalPrice!! - (info.couponInfo?.discountPrice ?: 0) - discount).toDouble(),
                info.rate
            )

            //배송 정보
            var searchPortText = ""
            //CFR 포함일 시
            if (info.sizeInfo.incoterms.replace(" ", "").startsWith("CFR")) {
                // Spaces are stripped only for the prefix test, so "C FR" matches CFR, but the
                // displayed text keeps the original incoterms string.
                searchPortText = "${info.sizeInfo.incoterms}, ${info.portInfo.portNm}, ${info.countryInfo.countryNm}"
            }
            //FOB 포함일 시
            else if (info.sizeInfo.incoterms.replace(" ", "").startsWith("FOB")) {
                // FOB uses the trade port and country fields, while CFR uses the port and country
                // info; incoterms matching neither leave the text empty and the shipping line
                // hidden.
                searchPortText = "${info.sizeInfo.incoterms}, ${info.tradePortNm}, ${info.tradeCountryNm}"
            }

            totalShippingFee = searchPortText
        }
        false -> {
            // Without freight the large price line shows the price inquiry text and the payment
            // and shipping strings stay empty.
            totalExchangePrice = stringResource(R.string.price_inquiry)
            paymentTotalPriceExchange = ""
            totalShippingFee = ""
        }
    }


    var totalItemPrice = stringResource(R.string.product_price)

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = AppColors.color_F4F7FA, shape = RoundedCornerShape(6))
            .padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 10.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // The label is pinned to the top when two price lines are stacked, and centred otherwise.
        Text(
            modifier = Modifier.align(if (bookingType == "S" && selectedType == SelectedTypeD.selectedType) Alignment.Top else Alignment.CenterVertically),
            text = totalItemPrice,
            fontSize = 16.dp.dpToSp(),
            color = AppColors.color_black,
            fontWeight = FontWeight.Normal,
            fontFamily = AppFonts.robotoFontFamily,
        )
        // The weighted column takes all the width left after the label, and its End alignment
        // keeps each price line against the right edge.
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.End,
            modifier = Modifier.weight(1f),
        ) {
            //할인가 정보
            if(bookingType == "S" && selectedType == SelectedTypeD.selectedType) {
                // Shows the price after the coupon but before the discount, struck through, above
                // the final price.
                Text(
                    text = totalExchangePrice,
                    fontSize = 24.dp.dpToSp(),
                    color = AppColors.color_d10023,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFonts.robotoFontFamily,
                    textAlign = TextAlign.Right,
                    textDecoration = TextDecoration.LineThrough
                )
            }
            //할인가 적용 금액 / 총 비용
            Text(
                text = if(bookingType == "S" && selectedType == SelectedTypeD.selectedType) paymentTotalPriceExchange else totalExchangePrice,
                fontSize = 30.dp.dpToSp(),
                color = AppColors.color_d10023,
                fontWeight = FontWeight.Bold,
                fontFamily = AppFonts.robotoFontFamily,
                textAlign = TextAlign.Right,
            )
            // 예상 배송비는 있는 경우만 보이기
            if (totalShippingFee.isNotEmpty()) {
                // Shows the delivery terms with port and country, but only when the incoterms
                // matched CFR or FOB above.
                Text(
                    text = totalShippingFee,
                    fontSize = 14.dp.dpToSp(),
                    color = AppColors.color_707578,
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppFonts.robotoFontFamily,
                    textAlign = TextAlign.Right,
                )
            }
        }
    }
}

/**
 * Shows the shared loading indicator whenever the view model's isLoadingVisible flag is true, and
 * renders nothing otherwise.
 */
@Composable
fun LoadingUI(model: BookingStep4ViewModel = viewModel()) {
    var isLoadingVisible by remember { model.isLoadingVisible }
    // 로딩 뷰가 필요한 시점에만 표시
    if(isLoadingVisible) {
        CommonCompose.LoadingUI()
    }
}
