/*
 * Builds the second booking screen in Compose: a title bar, a radio list of shipping options, a
 * bottom price summary with conditional notices and a next button, and a loading overlay.
 * Selecting a row stores the option in BookingStep2ViewModel and asks it for a quotation, using
 * the listing, country and port held in ItemDetailActViewModel's booking info. BottomUI then reads
 * the quotation result, the currency and the selected option back from BookingStep2ViewModel to
 * show the total. Each composable gets its view models from viewModel() defaults, which return the
 * same instance under the same ViewModelStoreOwner, so the list, bottom bar and loading overlay
 * share one selection and one quotation state.
 */
package com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking

import app.ui.booking.BookingStep2FlowBack
import app.compose.module.CustomModifier
import app.buyer.compose.RoundedCornerButton
import app.buyer.compose.dpToSp
import app.buyer.compose.heightSpacer
import app.compose.module.ActivityFinder
import app.compose.module.robotoFontFamily
import app.detail.ui.VideoGuideComposables.VideoGuideUI
import app.theme.*
import compose.common.CommonCompose

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.cyrabex.buyer.R
import com.cyrabex.buyer.viewmodel.activity.ItemDetailActViewModel
import com.example.domain.model.booking.BookingStepInfo
import com.example.domain.model.booking.QuotationCalculatorData
import com.example.domain.model.shipping.ShippingOption

object BookingStep2Composables {

@Composable
fun AppBarUI(viewModel: BookingStep2ViewModel = viewModel()) {
    // The format arguments are fixed in code, so the title text depends only on the string
    // resource and never on view model state.
    val message = String.format(stringResource(R.string.string_shipping_size_and_type_title), 2, 6)

    // Each of the three children has weight 1f, so the row is split into equal thirds; the empty
    // Spacer balances the back button so the title stays centred on screen.
    Row(
        modifier = Modifier
            .padding(top = 10.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 뒤로가기 버튼 아이콘
        Box(
            modifier = Modifier
                .padding(start = 10.dp)
                .weight(weight = 1f),
            contentAlignment = Alignment.TopStart
        ) {
            // The back tap builds a new BookingStep2FlowBack around the shared view model on each
            // click and hands navigation to it.
            Image(
                painter = painterResource(R.drawable.ic_back_black),
                contentDescription = null,
                modifier = Modifier
                    .clickable(onClick = { BookingStep2FlowBack(viewModel).invokeFlowBack() }),
                contentScale = ContentScale.Fit,
                colorFilter = androidx.compose.ui.graphics.ColorFilter.tint(color_0c0d0e)
            )
        }

        // 제목
        androidx.compose.material.Text(
            modifier = Modifier.weight(weight = 1f),
            text = message,
            color = color_0c0d0e,
            fontSize = dpToSp(16.dp),
            textAlign = TextAlign.Center,
            fontFamily = robotoFontFamily,
            fontWeight = FontWeight.Normal
        )

        // 오른쪽 빈 공간
        Spacer(modifier = Modifier.weight(weight = 1f))
    }
}

@Composable
fun ShippingTypeUI(
    activityViewModel: ItemDetailActViewModel = viewModel(),
    modifier: Modifier = Modifier,
    viewModel: BookingStep2ViewModel = viewModel()
) {
    // remember keeps the view model's state holders across recompositions; reading
    // selectedItem.value during composition is what makes the list redraw when the selection
    // changes.
    val items = remember { viewModel.shippingSchedulesItems }
    val selectedItem = remember { viewModel.typeSizeSelectedItem }
    val isVideoVisible = remember { mutableStateOf(false) }

    LazyColumn(
        modifier = modifier
    ) {
        // A row counts as selected when its option equals the stored selection under
        // ShippingOption's equals, so only matching rows show a filled radio.
        items(items) { item ->
            RadioItemUI(
                titleColor = color_0c0d0e, descriptionColor = AppColors.color_828282,
                viewModel = viewModel, activityViewModel = activityViewModel, option = item, selectedItem = selectedItem, isSelected = (selectedItem.value == item)
            )
        }
    }
}

@Composable
fun BottomUI(
    activityViewModel: ItemDetailActViewModel = viewModel(),
    viewModel: BookingStep2ViewModel = viewModel()
) {
    // A 1dp divider is drawn above the price column, separating it from the option list.
    heightSpacer(height = 1.dp, color = color_e4eaef)

    val context: Context = LocalContext.current
    ActivityFinder.findActivity(context)

    // Because remember has no keys, the booking info is read once, when BottomUI first enters
    // composition; later changes to the activity's booking info are not shown here until it is
    // recomposed from scratch.
    val bookingStepInfo: BookingStepInfo = remember { activityViewModel.bookingStepInfo.value }
    // The state objects are remembered but their values are read on every recomposition, so a new
    // quotation, selection or currency updates the total.
    val quotationCalculatorData: QuotationCalculatorData = remember { viewModel.quotationCalculatorData }.value
    val selectedSizeAndTypeItem = remember { viewModel.typeSizeSelectedItem }.value
    val fx = remember { viewModel.currency }.value

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 총 결제 금액 표기
        Text(
            modifier = Modifier.padding(horizontal = 12.dp),
            text = stringResource(R.string.string_total_price),
            color = color_45484b,
            fontSize = dpToSp(15.dp),
            fontFamily = robotoFontFamily,
            fontWeight = FontWeight.Normal
        )

        // 총 결제 금액 데이터 표기
        if (0 < quotationCalculatorData.shippingChargeInfo.totalShippingCharge && 0 < (quotationCalculatorData.totalPrice ?: 0L)) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp),
                text = viewModel.getCurrencyPrice((fx), (quotationCalculatorData.totalPrice ?: 0L).toDouble(), quotationCalculatorData.rate),
                color = color_d10023,
                fontSize = dpToSp(30.dp),
                fontFamily = robotoFontFamily,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Right
            )
        } else {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp),
                text = stringResource(R.string.string_unknown),
                color = color_d10023,
                fontSize = dpToSp(24.dp),
                fontFamily = robotoFontFamily,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Right
            )
        }


        // 운송 유형이 C010 또는 C050일 때 안내 문구 표출
        if (selectedSizeAndTypeItem.shippingTypeCd == "C010" || selectedSizeAndTypeItem.shippingTypeCd == "C050") {
            androidx.compose.material.Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 12.dp, top = 10.dp, end = 12.dp),
                text = stringResource(R.string.string_booking_pre_in_out_warning_message),
                style = TextStyle(
                    color = AppColors.color_828282,
                    fontSize = dpToSp(11.dp),
                    fontWeight = FontWeight.Normal,
                    fontFamily = robotoFontFamily,
                    textAlign = TextAlign.Start
                )
            )
        }

        // 특정 국가와 항구를 선택한 경우 안내 문구 표출
        if (bookingStepInfo.countryInfo.countryCode == "C0380" && bookingStepInfo.portInfo.portCd == "WP0000003275") {
            androidx.compose.material.Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 12.dp, top = 10.dp, end = 12.dp),
                text = stringResource(R.string.string_booking_japan_moji_mts_warning_message),
                style = TextStyle(
                    color = AppColors.color_828282,
                    fontSize = dpToSp(11.dp),
                    fontWeight = FontWeight.Normal,
                    fontFamily = robotoFontFamily,
                    textAlign = TextAlign.Start
                )
            )
        }




        // 다음 버튼
        NextBtnUI(bookingType = bookingStepInfo.bookingType)
    }
}

/**
 * Draws one option row: a clickable radio-and-text area on the left and, when the option has a
 * video, a video guide button on the right. A null option still renders, with fallback title and
 * empty description.
 */
@Composable
private fun RadioItemUI(
    titleColor: Color,
    descriptionColor: Color,
    viewModel: BookingStep2ViewModel,
    activityViewModel: ItemDetailActViewModel,
    option: ShippingOption?,
    selectedItem: MutableState<ShippingOption>,
    isSelected: Boolean
) {
    // The bottom-border modifier is the start of the chain, so the width and vertical padding are
    // added after it and the divider spans each full row.
    val borderBottomModifier = CustomModifier.instance.bottomBorder(
        modifier = Modifier,
        borderWidth = 1.dp,
        borderColor = color_c1c6c9
    )

    Row(
        modifier = borderBottomModifier
            .fillMaxWidth()
            .padding(top = 16.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 라디오 버튼 선택 영역
        val onClickRadioAndTextEvent = remember(viewModel, activityViewModel, option, selectedItem) {
            {
                // The text-area tap stores the selection here and again inside onClickRadioEvent
                // before the quotation request; a tap on the radio itself goes straight to
                // onClickRadioEvent.
                viewModel.setTypeSizeSelectedItem(option)
                onClickRadioEvent(viewModel, activityViewModel, option)
            }
        }

        // removeEffectClickable makes the radio and both texts one tap target, and weight 1f lets
        // it take the width left after the video button.
        Row(
            modifier = CustomModifier.instance.removeEffectClickable(
                modifier = Modifier
                    .weight(weight = 1f),
                onClickEvent = onClickRadioAndTextEvent
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            RadioButton(
                selected = isSelected,
                onClick = { onClickRadioEvent(viewModel, activityViewModel, option) },
                modifier = Modifier
                    .size(30.dp)
                    .padding(end = 12.dp),
                colors = RadioButtonDefaults.colors(
                    selectedColor = color_00AB68,
                    unselectedColor = color_c1c6c9,
                    disabledSelectedColor = color_c1c6c9
                )
            )

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // 제목 표기
                Text(
                    text = option?.title ?: stringResource(R.string.string_unknown),
                    style = TextStyle(
                        color = titleColor,
                        fontSize = dpToSp(16.dp),
                        fontWeight = FontWeight.Medium,
                        fontFamily = robotoFontFamily
                    )
                )

                // 보조 설명 표기
                Text(
                    text = option?.description ?: stringResource(R.string.string_empty),
                    style = TextStyle(
                        color = descriptionColor,
                        fontSize = dpToSp(14.dp),
                        fontWeight = FontWeight.Normal,
                        fontFamily = robotoFontFamily
                    )
                )
            }
        }

        // 영상 URL이 있을 때 영상 안내 표기
        if (option?.title != null && !option.videoUrl.isNullOrBlank()) {
            // The smart cast from the null check lets option.videoUrl be passed without a null
            // assertion; the view model decides what a tap on the video does.
            VideoGuideUI(onClick = { viewModel.onClickVideo(option.videoUrl) })
        }
    }
}

/**
 * Stores the chosen option and then requests a quotation for it. The booking info is read fresh
 * from the activity view model at tap time, not from a value remembered during composition. A null
 * option sends empty strings as the size and incoterms codes.
 */
fun onClickRadioEvent(viewModel: BookingStep2ViewModel, activityViewModel: ItemDetailActViewModel, option: ShippingOption?) : Unit {
    // 라디오 버튼 선택
    viewModel.setTypeSizeSelectedItem(option)

    // 화물 진행 비용 계산
    val bookingStepInfo: BookingStepInfo = activityViewModel.bookingStepInfo.value
    val listingId = bookingStepInfo.listingId
    val countryCode = bookingStepInfo.countryInfo.countryCode
    val portCd = bookingStepInfo.portInfo.portCd
    val shippingSizeCd = option?.shippingSizeCd ?: ""
    val incotermsCd = option?.incotermsCd ?: ""
    viewModel.quotationCalculator(listingId, countryCode, portCd, shippingSizeCd, incotermsCd)
}

@Composable
fun LoadingUI(viewModel: BookingStep2ViewModel = viewModel()) {
    // Shows the shared loading overlay only while the view model's loading flag is true; when it
    // is false nothing is drawn.
    if(remember { viewModel.isLoadingVisible }.value) {
        CommonCompose.LoadingUI()
    }
}

/**
 * Whether the button can be pressed comes entirely from the view model's buttonEnabled value. The
 * booking type is passed in by BottomUI and forwarded unchanged to onClickNextEvent, which handles
 * what happens next.
 */
@Composable
fun NextBtnUI(bookingType: String, viewModel: BookingStep2ViewModel = viewModel()) {
    val isEnabled = remember { viewModel.buttonEnabled }.value
    val nextString = stringResource(R.string.action_next)
    val modifier = Modifier.padding(15.dp).fillMaxWidth()

    RoundedCornerButton(
        modifier = modifier,
        text = nextString,
        backgroundColor = color_00AB68,
        borderColor = color_00AB68,
        fontSize = 15.dp,
        textColor = color_white,
        fontWeight = FontWeight.Bold,
        enabled = isEnabled,
        contentColor = AppColors.color_c7c7c7,
        onClicked = { viewModel.onClickNextEvent(bookingType) }
    )
}

}
