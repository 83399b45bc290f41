/*
 * Builds the deposit-charge screen in Jetpack Compose. The screen has a scrolling list of charge
 * methods followed by an amount input with range messages and notices, an apply button pinned
 * below, and an invoice dialog laid over everything. DepositChargeUI holds no state of its own:
 * the caller passes the method keys, the selected key, the amount text, the isDisabled flag and
 * the dialog flag, and receives every change through callbacks. Tapping a method row reports its
 * key and the amount field reports each edit. The apply button sends "request" and closing the
 * dialog sends "complete", both through the same onClickInvoiceDownload callback. isDisabled also
 * acts as the input's error flag, so one value both greys the button and shows the range message.
 */
package app.ui.depositcharge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.Dialog
import com.cyrabex.buyer.R
import app.theme.AppColors
import app.compose.module.AppFonts
import app.compose.module.CustomModifier as ModifierExtensions
import app.buyer.compose.InputTextUI
import app.buyer.compose.RoundedCornerButton
import app.buyer.compose.dpToSp
import app.buyer.compose.heightSpacer
import app.buyer.compose.heightSpacerPadding
import compose.common.CommonCompose
import app.ui.depositcharge.InvoiceDownloadDialog

/**
 * Wraps the screen in a full-size Box so the invoice dialog is composed on top of the column.
 * Every visible value comes from the parameters on each recomposition. A row counts as selected by
 * plain string equality with selectedDepositChargeItem, so an empty selection string means no
 * method is chosen.
 */
@Composable
fun DepositChargeUI(
    depositChargeItems: List<String>,
    selectedDepositChargeItem: String,
    depositChargePrice: String,
    isDisabled: Boolean,
    showInvoiceDialog: Boolean,
    onClickDepositChargeItem: (String) -> Unit,
    onChangedDepositChargePrice: (String) -> Unit,
    onClickInvoiceDownload: (String) -> Unit,
    onErrorEvent: (String) -> Unit
) {
    // Used here only as one of the remember keys for the apply-button lambda below.
    val context = LocalContext.current

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The list carries weight 1, so it takes all height left after the divider and the apply
        // button, which stay at the bottom while the list scrolls.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            /**
             * 입금 충전 항목 목록
             */
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        if (selectedDepositChargeItem.isNotEmpty()) {
                            // The list area switches from white to this light tint as soon as any
                            // method is selected, that is, whenever the selection string is not
                            // empty.
                            AppColors.color_f4f7fa
                        } else {
                            AppColors.color_white
                        }
                    )
                    .weight(1.0f),
                content = {
                    // The charge methods, then the amount input.
                    items(depositChargeItems.size) { index ->
                        DepositChargeItemUI(
                            text = depositChargeItems[index],
                            selected = depositChargeItems[index] == selectedDepositChargeItem,
                            onClick = onClickDepositChargeItem
                        )
                    }
                    item {
                        // The amount input is the last lazy item, so it scrolls together with the
                        // methods above it; isDisabled is handed to it as its showError flag.
                        DepositChargeInputUI(depositChargePrice, isDisabled, onChangedDepositChargePrice)
                    }
                }
            )
            // A 1dp line separates the scrolling area from the fixed button area.
            heightSpacer(height = 1.dp, color = AppColors.color_e4eaef)
            /**
             * 하단에 신청하기 버튼
             */
            RoundedCornerButton(
                modifier = Modifier
                    .padding(15.dp)
                    .fillMaxWidth(),
                backgroundColor = if (selectedDepositChargeItem.isNotEmpty() && !isDisabled) {
                    // Green fill only when a method is chosen and isDisabled is false; the border
                    // below follows the same rule, so both change together.
                    AppColors.color_00AB68
                } else {
                    // Every other case shows grey, including a valid amount with no method chosen
                    // or a chosen method with isDisabled set.
                    AppColors.color_c0c0c0
                },
                borderColor = if (selectedDepositChargeItem.isNotEmpty() && !isDisabled) {
                    AppColors.color_00AB68
                } else {
                    AppColors.color_c0c0c0
                },
                contentColor = AppColors.color_c0c0c0,
                text = stringResource(id = R.string.application),
                textColor = AppColors.color_white,
                fontSize = 15.dp,
                fontWeight = FontWeight.Bold,
                onClicked = remember(
                    selectedDepositChargeItem,
                    onErrorEvent,
                    context,
                    isDisabled,
                    depositChargePrice,
                    onClickInvoiceDownload
                ) {
                    {
                        // Applies only with a charge method picked and a valid amount.
                        if (selectedDepositChargeItem.isNotEmpty() && !isDisabled) {
                            // The button stays tappable while grey, and the guard above makes such
                            // taps do nothing. The lambda is remembered against every value it
                            // reads, so any change in selection, flag, context or callbacks builds
                            // a fresh lambda and it never tests stale values.
                            onClickInvoiceDownload("request")
                        }
                    }
                }
            )
        }

        //인보이스 다운로드 다이얼로그 보여주기
        InvoiceDownLoadDialog(
            showInvoiceDialog,
            remember(onClickInvoiceDownload) { { onClickInvoiceDownload("complete") } }
        )
    }
}



/**
 * 입금액 입력받는 화면
 */
@Composable
fun DepositChargeInputUI(text: String, showError: Boolean, onValueChange: (String) -> Unit) {
    // Stacks the amount row, an optional range message and the notice block. text is only shown
    // and checked here, and each edit goes straight out through onValueChange, so the field
    // changes only when the caller passes the new string back in.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label takes weight 1 and pushes the currency label and the 150dp amount field to
            // the right edge of the row.
            Text(
                text = stringResource(id = R.string.deposit_amount),
                modifier = Modifier.weight(1.0f),
                color = AppColors.color_black,
                fontSize = dpToSp(18.dp),
                textAlign = TextAlign.Start,
                fontWeight = FontWeight.Bold,
                fontFamily = AppFonts.robotoFontFamily
            )
            Text(
                text = "${stringResource(id = R.string.upper_won)}",
                color = AppColors.color_black,
                fontSize = dpToSp(30.dp),
                fontWeight = FontWeight.Normal,
                fontFamily = AppFonts.robotoFontFamily,
                modifier = Modifier.padding(start = 10.dp)
            )
            // showError is also passed as focusState. A numeric keyboard is requested, and
            // whatever string comes back is forwarded unchanged to onValueChange.
            InputTextUI(
                modifier = Modifier
                    .padding(start = 10.dp)
                    .width(150.dp)
                    .wrapContentHeight(),
                text = text,
                textStyle = TextStyle(
                    color = AppColors.color_0c0d0e,
                    fontSize = dpToSp(30.dp),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily,
                    textAlign = TextAlign.End
                ),
                hintText = "",
                focusState = showError,
                keyboardType = KeyboardType.Number,
                onTextChanged = { changed ->
                    onValueChange.invoke(changed)
                }
            )
        }
        //에러메세지
        if (showError) {
            // Traced with showError set: "250" and "abc" give the left message, "150000" gives the
            // right one, and "300" or "5000" give an empty string. In the empty case the Text is
            // still composed and keeps its 5dp top padding. Both bounds are allowed, so 300 and
            // 100000 produce no message.
            Text(
                text = when {
                    // When showError is true, text that does not parse as a number is treated as
                    // 0; the left message covers blank, non-numeric and anything under 300.
                    text.isBlank() || (text.toDoubleOrNull() ?: 0.0) < 300 -> {
                        stringResource(id = R.string.value_compare_error_left)
                    }

                    (text.toDoubleOrNull() ?: 0.0) > 100000 -> {
                        stringResource(id = R.string.value_compare_error_right)
                    }

                    else -> {
                        ""
                    }
                },
                modifier = Modifier
                    .padding(top = 5.dp)
                    .fillMaxWidth(),
                style = TextStyle(
                    color = AppColors.color_d10023,
                    fontSize = dpToSp(16.dp),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily,
                    textAlign = TextAlign.End
                )
            )
        }
        /**
         * 하단 설명 메세지
         */
        Column(
            modifier = Modifier
                .padding(top = 15.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // First notice row, in black: a 5dp dot offset 5dp down so it lines up with the first
            // text line, followed by the notice text.
            Row(
                modifier = Modifier.padding(top = 5.dp),
                verticalAlignment = Alignment.Top
            ) {
                Box(
                    modifier = Modifier.padding(top = 5.dp),
                    contentAlignment = Alignment.Center
                ) {
                    CommonCompose.DotUI(
                        color = AppColors.color_black,
                        size = 5.dp
                    )
                }
                val amountNotice = stringResource(id = R.string.deposit_charge_notice1)
                val amountNoticeBold = stringResource(id = R.string.deposit_charge_notice1_bold)
                // The bold span is found by searching for the bold string inside the full notice.
                // It runs from the first occurrence's index to that index plus the bold string's
                // length; for example, a bold phrase starting at index 12 with length 5 is styled
                // over 12 until 17. Both strings come from resources, so the bold text must appear
                // word for word inside the notice in every translation.
                Text(
                    text = buildAnnotatedString {
                        append(amountNotice)
                        // 강조할 부분만 굵게 표시
                        addStyle(
                            SpanStyle(
                                color = AppColors.color_black,
                                fontWeight = FontWeight.Bold,
                                fontFamily = AppFonts.robotoFontFamily
                            ),
                            amountNotice.indexOf(amountNoticeBold),
                            amountNoticeBold.length + amountNotice.indexOf(amountNoticeBold)
                        )
                    },
                    modifier = Modifier.padding(start = 10.dp),
                    style = TextStyle(
                        color = AppColors.color_black,
                        fontSize = dpToSp(15.dp),
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppFonts.robotoFontFamily,
                        lineHeight = dpToSp(22.dp)
                    )
                )
            }
            // Second black row: two resource strings are joined with a newline into a single Text,
            // so they share one dot and one style.
            Row(
                modifier = Modifier.padding(top = 20.dp),
                verticalAlignment = Alignment.Top
            ) {
                Box(
                    modifier = Modifier.padding(top = 5.dp),
                    contentAlignment = Alignment.Center
                ) {
                    CommonCompose.DotUI(
                        color = AppColors.color_black,
                        size = 5.dp
                    )
                }
                Column(
                    modifier = Modifier.padding(start = 10.dp)
                ) {
                    Text(
                        text = "${stringResource(id = R.string.deposit_amount_comtent1)}\n${stringResource(id = R.string.deposit_amount_comtent2)}",
                        style = TextStyle(
                            color = AppColors.color_black,
                            fontSize = dpToSp(15.dp),
                            fontWeight = FontWeight.Normal,
                            fontFamily = AppFonts.robotoFontFamily,
                            lineHeight = dpToSp(22.dp)
                        )
                    )
                }
            }
            // A grey divider with 20dp above and below separates the black notices from the grey
            // ones that follow.
            heightSpacerPadding(
                padding = Modifier.padding(vertical = 20.dp),
                height = 1.dp,
                color = AppColors.color_707578
            )
            Row(
                verticalAlignment = Alignment.Top
            ) {
                Box(
                    modifier = Modifier.padding(top = 5.dp),
                    contentAlignment = Alignment.Center
                ) {
                    CommonCompose.DotUI(
                        color = AppColors.color_707578,
                        size = 5.dp
                    )
                }
                val chargeComment = stringResource(id = R.string.deposit_charge_comtent1)
                val underlineText = stringResource(id = R.string.deposit_charge_underline)
                // Same search technique as the bold notice, but the span only adds an underline.
                // The underline resource must occur inside this comment string for the range to be
                // correct.
                Text(
                    text = buildAnnotatedString {
                        append(chargeComment)
                        addStyle(
                            SpanStyle(
                                color = AppColors.color_707578,
                                fontWeight = FontWeight.Normal,
                                fontFamily = AppFonts.robotoFontFamily,
                                textDecoration = TextDecoration.Underline
                            ),
                            chargeComment.indexOf(underlineText),
                            underlineText.length + chargeComment.indexOf(underlineText)
                        )
                    },
                    modifier = Modifier.padding(start = 10.dp),
                    style = TextStyle(
                        color = AppColors.color_707578,
                        fontSize = dpToSp(15.dp),
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppFonts.robotoFontFamily,
                        lineHeight = dpToSp(22.dp)
                    )
                )
            }
            Row(
                modifier = Modifier.padding(top = 20.dp),
                verticalAlignment = Alignment.Top
            ) {
                Box(
                    modifier = Modifier.padding(top = 5.dp),
                    contentAlignment = Alignment.Center
                ) {
                    CommonCompose.DotUI(
                        color = AppColors.color_707578,
                        size = 5.dp
                    )
                }
                // This row reuses the same underline resource as the row above, together with a
                // bold phrase of its own.
                val chargeComment = stringResource(id = R.string.deposit_charge_comtent2)
                val boldText = stringResource(id = R.string.deposit_charge_comtent2_bold)
                val underlineText = stringResource(id = R.string.deposit_charge_underline)
                Text(
                    text = buildAnnotatedString {
                        append(chargeComment)
                        // The two spans are located independently, each by its own first
                        // occurrence. If the bold and underlined parts overlapped, the shared
                        // characters would get both the bold weight and the underline.
                        addStyle(
                            SpanStyle(
                                color = AppColors.color_707578,
                                fontWeight = FontWeight.Bold,
                                fontFamily = AppFonts.robotoFontFamily
                            ),
                            chargeComment.indexOf(boldText),
                            boldText.length + chargeComment.indexOf(boldText)
                        )
                        addStyle(
                            SpanStyle(
                                color = AppColors.color_707578,
                                fontWeight = FontWeight.Normal,
                                fontFamily = AppFonts.robotoFontFamily,
                                textDecoration = TextDecoration.Underline
                            ),
                            chargeComment.indexOf(underlineText),
                            underlineText.length + chargeComment.indexOf(underlineText)
                        )
                    },
                    modifier = Modifier.padding(start = 10.dp),
                    style = TextStyle(
                        color = AppColors.color_707578,
                        fontSize = dpToSp(15.dp),
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppFonts.robotoFontFamily,
                        lineHeight = dpToSp(22.dp)
                    )
                )
            }
        }
    }
}

/**
 * 충전버튼 보여주기
 */
@Composable
fun DepositChargeItemUI(
    modifier: Modifier = Modifier,
    text: String,
    selected: Boolean,
    onClick: (String) -> Unit
) {
    // The title is chosen by exact, case-sensitive match on two fixed keys. Any other key gives an
    // empty title, so the row shows only the radio button, while the caller still receives that
    // raw key on tap.
    val title = when (text) {
        "Bank Transfer" -> stringResource(id = R.string.bank_transfer)
        "Other" -> stringResource(id = R.string.other_payment)
        else -> ""
    }
    // Only "Bank Transfer" has a description; the empty string for every other key hides the
    // second line entirely.
    val description = when (text) {
        "Bank Transfer" -> stringResource(id = R.string.bank_transfer_description)
        "Other" -> ""
        else -> ""
    }
    // Unselected "Other" rows are drawn in the same light grey as the borders, and all other rows
    // in dark grey. Selection overrides both with green.
    val defaultColor = if (text == "Other") AppColors.color_d8dde1 else AppColors.color_45484b
    // The whole row and the radio button both call onClick with the raw key, which is the same
    // string the caller compares against selectedDepositChargeItem. The row has a 1dp bottom
    // border, and padding is applied after the click modifier, so the padded area is clickable
    // too.
    Row(
        modifier = with(ModifierExtensions) {
            modifier.fillMaxWidth()
                .bottomBorder(1.dp, AppColors.color_d8dde1)
                .removeEffectClickable(remember(onClick, text) { { onClick(text) } })
        }.padding(horizontal = 15.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The radio lambda is remembered on onClick and text, so it is rebuilt only when one of
        // them changes. size comes before padding, so the 12dp end gap is taken from inside the
        // 30dp box rather than added to it.
        RadioButton(
            selected = selected,
            onClick = remember(onClick, text) { { onClick(text) } },
            modifier = Modifier
                .size(30.dp)
                .padding(end = 12.dp),
            colors = RadioButtonDefaults.colors(
                selectedColor = AppColors.color_15b373,
                unselectedColor = AppColors.color_d8dde1,
                disabledSelectedColor = AppColors.color_d8dde1
            )
        )
        Column(
            modifier = Modifier.weight(1.0f)
        ) {
            Text(
                text = title,
                color = if (selected) AppColors.color_15b373 else defaultColor,
                fontSize = dpToSp(18.dp),
                fontFamily = AppFonts.robotoFontFamily,
                fontWeight = FontWeight.Medium
            )
            // Rows without a description, such as "Other", render a single text line.
            if (description.isNotEmpty()) {
                Text(
                    text = description,
                    color = if (selected) AppColors.color_15b373 else defaultColor,
                    fontSize = dpToSp(13.dp),
                    fontFamily = AppFonts.robotoFontFamily,
                    fontWeight = FontWeight.Normal
                )
            }
        }
    }
}

/**
 * Renders one bullet line with a 4dp black dot, pushed down 8dp, and the given text styled
 * entirely by the caller-supplied style.
 */
@Composable
fun depositComment(text: String, style: TextStyle) {
    Row(
        modifier = Modifier.padding(top = 5.dp),
        verticalAlignment = Alignment.Top
    ) {
        Row(
            modifier = Modifier.padding(top = 8.dp)
        ) {
            CommonCompose.DotUI(
                color = AppColors.color_black,
                size = 4.dp
            )
        }
        Text(
            text = text,
            modifier = Modifier.padding(start = 10.dp),
            style = style
        )
    }
}

/**
 * 인보이스 다운로드 다이얼로그
 */
@Composable
fun InvoiceDownLoadDialog(showDialog: Boolean, onClose: (() -> Unit)?) {
    // The dialog is composed only while showDialog is true, so it goes away only when the caller
    // passes false again.
    if (showDialog) {
        // The empty onDismissRequest means back presses and outside taps do not close it.
        // usePlatformDefaultWidth set to false lets the content choose its own width.
        // InvoiceDownloadDialog is built with the close action, with a null onClose replaced by a
        // no-op, and the result is invoked as the dialog content.
        Dialog(
            onDismissRequest = {},
            properties = DialogProperties(
                usePlatformDefaultWidth = false
            ),
            content = {
                InvoiceDownloadDialog(
                    onClose = onClose ?: {}
                )()
            }
        )
    }
}
