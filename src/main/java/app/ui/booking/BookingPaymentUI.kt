/*
 * Builds the Compose pieces of a booking payment screen, all driven by one
 * BookingPaymentViewModel. Each composable that defaults its model to viewModel() gets the same
 * instance from the nearest ViewModelStoreOwner. So DepositUI writes the typed deposit into
 * model.inputDeposit, and ActiveDepositUI, FinalPriceUI and BtnUI read that same holder to work
 * out the remaining price and the button state. ActiveDepositUI stacks the deposit box, the price
 * summary and one closing notice. InActiveDepositUI instead shows the minimum deposit and two
 * buttons that send wallet or booking-request events. Button taps reach the model through
 * onClickBtnEvent or onClickFlowBackEvent.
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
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
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingPaymentViewModel
import app.buyer.compose.RoundedCornerButton
import app.buyer.compose.InputTextUI
import app.buyer.compose.dpToSp
import app.buyer.compose.heightSpacer
import app.buyer.compose.heightSpacerPadding
import app.compose.module.AppFonts
import app.compose.module.ActivityFinder as ContextUtil
import app.compose.module.CustomModifier
import app.theme.AppColors

/**
 * Lays out the active-deposit body in a fixed order: DepositUI, a divider, FinalPriceUI, another
 * divider, then one closing block chosen by the remaining price.
 */
@Composable
internal fun ActiveDepositUI(model: BookingPaymentViewModel = viewModel()) {
    // remember keeps the holder object from the model across recompositions, while .value is read
    // again on each composition. totalPrice is widened to Long so the subtraction below uses the
    // same types as FinalPriceUI.
    val totalPrice = remember { model.totalPrice }.value.toLong()
    val inputDeposit = remember { model.inputDeposit }.value
    // Same arithmetic as resultPrice in FinalPriceUI; both must change together, or the price
    // shown and the block chosen below can disagree. Example with a total of 500: "200" gives 300,
    // "abc" parses to null and counts as 0 so gives 500, and "600" gives -100.
    val restPrice = if (inputDeposit.isNotBlank()) {
        totalPrice - (inputDeposit.toLongOrNull() ?: 0L)
    } else {
        totalPrice
    }

    DepositUI()

    // Thin divider under the deposit box, inset 20.dp at the end and followed by 20.dp of space
    // below.
    heightSpacerPadding(
        height = 1.dp,
        color = AppColors.color_d8dde1,
        top = 0.dp,
        end = 20.dp,
        bottom = 20.dp,
        start = 0.dp
    )

    // Sits between the two dividers and reads the same inputDeposit that the deposit box above
    // writes.
    FinalPriceUI()

    heightSpacerPadding(
        height = 1.dp,
        color = AppColors.color_d8dde1,
        top = 0.dp,
        end = 20.dp,
        bottom = 20.dp,
        start = 0.dp
    )

    // Any nonzero remainder, including a negative one from a deposit above the total, shows the
    // due-time notice. Only an exact match, such as "500" on a total of 500, shows the
    // full-payment message.
    if (restPrice != 0L) {
        DepositInfoUI()
    } else {
        DepositFullPaymentCommentUI()
    }
}

/**
 * Top bar with a back arrow, a centered title and an empty trailing spacer.
 */
@Composable
internal fun AppBarUI(model: BookingPaymentViewModel = viewModel()) {
    val title = stringResource(id = R.string.NM_000853)
    Row(
        modifier = Modifier
            .padding(
                top = 10.dp,
            )
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The Box, the title and the trailing Spacer each take weight 1f, so the row splits into
        // equal thirds and the title stays centered whatever the width of the icon.
        Box(
            modifier = Modifier
                .padding(start = 10.dp)
                .weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            // Only the arrow image is clickable, and the tap is forwarded to
            // model.onClickFlowBackEvent.
            Image(
                modifier = Modifier
                    .clickable(onClick = { model.onClickFlowBackEvent() }),
                painter = painterResource(id = R.drawable.appbar_back_black),
                contentDescription = null,
                colorFilter = ColorFilter.tint(color = AppColors.color_0c0d0e),
                contentScale = ContentScale.Fit,
            )
        }
        Text(
            modifier = Modifier.weight(1f),
            text = title,
            color = AppColors.color_0c0d0e,
            fontSize = 16.dp.dpToSp(),
            fontWeight = FontWeight.Normal,
            fontFamily = AppFonts.robotoFontFamily,
            textAlign = TextAlign.Center
        )

        Spacer(
            modifier = Modifier.weight(1f)
        )
    }
}

/**
 * Bottom bar with one button. isEnabledLimit is the smallest typed amount that enables it and
 * isActive gates it as a whole. Both come from the caller, while the typed text comes from the
 * shared model.
 */
@Composable
internal fun BtnUI(isEnabledLimit: Int, isActive: Boolean, model: BookingPaymentViewModel = viewModel()) {
    val inputDeposit = remember { model.inputDeposit }.value
    var isEnabled = true

    // Divider drawn above the button row.
    heightSpacer(
        height = 1.dp,
        color = AppColors.color_e4eaef
    )

    isEnabled = if (isActive) {
        if (inputDeposit.isBlank()) {
            false
        } else {
            // The button is enabled only when the typed deposit is at least the limit. For
            // example, with a limit of 100, "99" disables it and "100" enables it. A blank field
            // always disables it, and an inactive state disables it whatever was typed. Text that
            // does not parse as an Int disables it.
            inputDeposit.toIntOrNull()?.let { it >= isEnabledLimit } ?: false
        }
    } else {
        false
    }

    Row(
        modifier = Modifier
            .padding(
                start = 25.dp,
                top = 15.dp,
                end = 25.dp,
                bottom = 15.dp,
            ),
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        verticalAlignment = Alignment.Top
    ) {

            // When enabled the button is filled with color_00AB68; when disabled it is white with
            // a grey content color. Border and text colors are the same in both states.
            RoundedCornerButton(
                modifier = Modifier
                    .weight(1f),
                backgroundColor = if (isEnabled) {
                    AppColors.color_00AB68
                } else {
                    AppColors.color_white
                },
                contentColor = if (isEnabled) {
                    AppColors.color_00AB68
                } else {
                    AppColors.color_c7c7c7
                },
                borderColor = AppColors.color_00AB68,
                text = stringResource(id = R.string.NM_001321),
                textColor = AppColors.color_white,
                shape = RoundedCornerShape(13.dp),
                fontSize = 15.dp,
                fontWeight = FontWeight.Medium,
                onClicked = {
                    if (isEnabled) {
                        // Taps are ignored while disabled, so BUY_NOW reaches the model only in
                        // the active state with a deposit at or above the limit.
                        model.onClickBtnEvent(BookingPaymentViewModel.BUY_NOW)
                    }
                }
            )
    }
}

/**
 * Centered message that ActiveDepositUI shows when the deposit equals the total price; it takes no
 * model and no parameters.
 */
@Composable
internal fun DepositFullPaymentCommentUI() {
    Column (
        modifier = Modifier.padding(all = 20.dp),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth(),
            text = stringResource(id = R.string.NM_000802),
            style = TextStyle(
                color = AppColors.color_0c0d0e,
                fontSize = 20.dp.dpToSp(),
                fontWeight = FontWeight.Medium,
                fontFamily = AppFonts.robotoFontFamily,
                textAlign = TextAlign.Center,
                lineHeight = 28.dp.dpToSp()
            ),
        )
    }
}

/**
 * Two-part notice that ActiveDepositUI shows when part of the price remains after the deposit.
 */
@Composable
internal fun DepositInfoUI(model: BookingPaymentViewModel = viewModel()) {
    val depositUsageConditions = remember { model.depositUsageConditionsResponse }.value

    // txt1 is a format string filled with the invoice due time. The formatted result, at, is kept
    // on its own because it is also used to find the span to style.
    val txt1 = stringResource(id = R.string.NM_000910)
    val param = depositUsageConditions.invoiceDueTime.toString()
    val at = txt1.format(param)


    val txt2 = stringResource(id = R.string.NM_000911)
    // text is txt2, a newline, then at, so the due-time sentence sits on its own line.
    val text = txt2.plus(
        other = "\n"
    ).plus (
        other = at
    )

    Column (
        modifier = Modifier.padding(all = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // underline the due time sentence inside the whole text
        val annotatedString = buildAnnotatedString {
            append(text)
            // The span starts at the first index of at in text and covers at.length characters;
            // the rest of the text keeps the TextStyle given to Text below.
            addStyle(
                style = SpanStyle(color = AppColors.color_black, fontWeight = FontWeight.Bold, fontFamily = AppFonts.robotoFontFamily, textDecoration = TextDecoration.Underline),
                start = text.indexOf(at),
                end = text.indexOf(at) + at.length,
            )
        }
        // The lineHeight of 23.4 on a font size of 18 gives a spacing of 1.3 times the font size.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = annotatedString,
            style = TextStyle(
                color = AppColors.color_black,
                fontSize = 18.dp.dpToSp(),
                fontWeight = FontWeight.Bold,
                fontFamily = AppFonts.robotoFontFamily,
                textAlign = TextAlign.Center,
                lineHeight = 23.4.dp.dpToSp()
            ),
        )

        // txt3 takes two positional arguments in this order: the invoice due time, then the
        // minimum deposit, both passed as strings.
        val txt3 = stringResource(id = R.string.NM_000912)
        val txt3Params = arrayOf(depositUsageConditions.invoiceDueTime.toString(), depositUsageConditions.minimumDeposit.toString())
        val txt3AtString = txt3.format(*txt3Params)

        Text(
            modifier = Modifier
                .padding(top = 30.dp)
                .fillMaxWidth(),
            text = txt3AtString,
            style = TextStyle(
                color = AppColors.color_d10023,
                fontSize = 18.dp.dpToSp(),
                fontWeight = FontWeight.Bold,
                fontFamily = AppFonts.robotoFontFamily,
                textAlign = TextAlign.Center,
                lineHeight = 23.4.dp.dpToSp()
            ),
        )
    }
}

/**
 * Deposit entry box with a label, a numeric field and an optional error line. The field writes
 * into the model's inputDeposit holder, which the other composables read.
 */
@Composable
internal fun DepositUI(model: BookingPaymentViewModel = viewModel()) {

    // Keeps the holder itself rather than its value, so onValueChange can write back into it.
    val inputDepositValue = remember { model.inputDeposit }
    val depositUsageConditions = remember { model.depositUsageConditionsResponse }.value
    // The error flag lives only in this composable, not in the model. It starts false again
    // whenever DepositUI re-enters composition, even if inputDeposit still holds an amount below
    // the minimum.
    var errorVal by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .padding(
                horizontal = 20.dp,
                vertical = 10.dp
            )
            .fillMaxWidth()
            .background(color = AppColors.color_f4f7fa, shape = RoundedCornerShape(6.dp))
            .padding(
                horizontal = 15.dp,
                vertical = 10.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = R.string.NM_000665),
            style = TextStyle(
                color = AppColors.color_2473FF,
                fontSize = 16.dp.dpToSp(),
                fontWeight = FontWeight.Normal,
                fontFamily = AppFonts.robotoFontFamily,
            )
        )

        // End arrangement pushes the currency label and the 150.dp field to the right side of the
        // box.
        Row(
            modifier = Modifier
                .padding(top = 10.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.End,
        ) {
            Text(
                modifier = Modifier
                    .padding(end = 10.dp)
                ,
                text = stringResource(id = R.string.NM_000976),
                color = AppColors.color_black,
                fontSize = 30.dp.dpToSp(),
                fontWeight = FontWeight.Medium,
                fontFamily = AppFonts.robotoFontFamily,
            )
            // Each keystroke is stored as typed, even when it is below the minimum. The error is
            // set only for input that parses as an Int below minimumDeposit. With a minimum of
            // 100, "50" sets it, "100" clears it, and a blank or non-numeric field also clears it.
            InputTextUI(
                modifier = Modifier
                    .width(150.dp)
                    .wrapContentHeight(),
                text = inputDepositValue.value,
                inputType = KeyboardType.Number,
                cursorColor = if (errorVal) AppColors.color_d10023 else AppColors.color_black,
                readOnly = false,
                paddingValues = Modifier,
                style = TextStyle(
                    color = AppColors.color_0c0d0e,
                    fontSize = 30.dp.dpToSp(),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily,
                    textAlign = TextAlign.End
                ),
                hintText = "",
                onValueChange = { input: String ->
                    inputDepositValue.value = input
                    val amount = input.toIntOrNull()
                    errorVal = amount != null && amount < depositUsageConditions.minimumDeposit
                }
            )

        }

        // The error line shows only while the flag is set, and its text is formatted with the
        // minimum deposit; a minimum of 100 is passed as "100".
        if (errorVal) {
            val txt = stringResource(id = R.string.NM_000666)
            val param = depositUsageConditions.minimumDeposit.toString()
            val valString = txt.format(param)

            Text(
                modifier = Modifier
                    .fillMaxWidth(),
                text = valString,
                style = TextStyle(
                    color = AppColors.color_d10023,
                    fontSize = 16.dp.dpToSp(),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily,
                    textAlign = TextAlign.End
                )
            )
        }
    }
}

/**
 * Price summary showing the total and the amount left after the deposit. Both pass through
 * model.getConvertPrice with the model's currency and rate.
 */
@Composable
internal fun FinalPriceUI(model: BookingPaymentViewModel = viewModel()) {
    val rate = remember { model.rate }.value.toDouble()
    val totalPrice = remember { model.totalPrice }.value.toLong()
    val inputDeposit = remember { model.inputDeposit }.value
    val currency = remember { model.currency }.value

    // Mirrors restPrice in ActiveDepositUI. A blank or non-numeric deposit leaves the full total,
    // and a deposit above the total gives a negative amount that is still passed to
    // getConvertPrice.
    val resultPrice = if (inputDeposit.isNotBlank()) {
        totalPrice - (inputDeposit.toLongOrNull() ?: 0L)
    } else {
        totalPrice
    }

    Column(
        modifier = Modifier
            .padding(all = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            Modifier
                .padding(all = 8.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(id = R.string.NM_001341),
                style = TextStyle(
                    color = AppColors.color_707578,
                    fontSize = 14.dp.dpToSp(),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily,
                    textAlign = TextAlign.Start
                )
            )
            // Weight 1f lets the amount fill the rest of the row, so End alignment pushes it to
            // the right edge after the label.
            Text(
                modifier = Modifier.weight(1f),
                text = model.getConvertPrice(currency, totalPrice, rate),
                style = TextStyle(
                    color = AppColors.color_black,
                    fontSize = 20.dp.dpToSp(),
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppFonts.robotoFontFamily,
                    textAlign = TextAlign.End
                )
            )
        }

        Row(
            Modifier
                .padding(all = 8.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.NM_000664),
                style = TextStyle(
                    color = AppColors.color_black,
                    fontSize = 14.dp.dpToSp(),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily,
                    textAlign = TextAlign.Start
                )
            )
            // The remaining amount, drawn larger, bold and in red to stand apart from the total
            // above it.
            Text(
                modifier = Modifier.weight(1f),
                text = model.getConvertPrice(currency, resultPrice, rate),
                style = TextStyle(
                    color = AppColors.color_d10023,
                    fontSize = 30.dp.dpToSp(),
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFonts.robotoFontFamily,
                    textAlign = TextAlign.End
                )
            )
        }
    }
}

/**
 * Reusable block of a message above a full-width button. modifier applies only to the Text, not to
 * the Column or the button, and onClick is passed through unchanged.
 */
@Composable
internal fun GoToEventUI(
    modifier: Modifier,
    text: String,
    style: TextStyle,
    btnText: String,
    onClick: () -> Unit
) {
    Column (
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = modifier,
            text = text,
            style = style
        )

        RoundedCornerButton(
            modifier = Modifier.fillMaxWidth(),
            backgroundColor = AppColors.color_00AB68,
            contentColor = AppColors.color_00AB68,
            borderColor = AppColors.color_00AB68,
            text = btnText,
            textColor = AppColors.color_white,
            shape = RoundedCornerShape(15.dp),
            fontSize = 15.dp,
            fontWeight = FontWeight.Bold,
            onClicked = {
                onClick()
            }
        )
    }
}

/**
 * Shown instead of the deposit form. It gives the minimum deposit in red and underlined, then two
 * prompts whose buttons send MY_WALLET and BOOKING_REQUEST to model.onClickBtnEvent.
 */
@Composable
internal fun InActiveDepositUI(model: BookingPaymentViewModel = viewModel()) {
    val depositUsageConditions = remember { model.depositUsageConditionsResponse }.value

    Column(
        modifier = Modifier.padding(
            all = 20.dp
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val possibleDepositInfo = stringResource(id = R.string.NM_000915)
        // The format string gets the minimum deposit as a string.
        val text = possibleDepositInfo.format(depositUsageConditions.minimumDeposit.toString())

        Text(
            modifier = Modifier
                .padding(top = 20.dp)
                .fillMaxWidth(),
            text = text,
            style = TextStyle(
                color = AppColors.color_d10023,
                fontSize = 24.dp.dpToSp(),
                fontWeight = FontWeight.Bold,
                fontFamily = AppFonts.robotoFontFamily,
                textDecoration = TextDecoration.Underline
            )
        )

        // The first and third arguments are positional and fill modifier and style in order; text,
        // btnText and onClick are named.
        GoToEventUI(
            Modifier
                .padding(
                    top = 30.dp,
                    bottom = 10.dp,
                ),
            text = stringResource(id = R.string.NM_000916),
            TextStyle(
                color = AppColors.color_45484b,
                fontSize = 24.dp.dpToSp(),
                fontWeight = FontWeight.Normal,
                fontFamily = AppFonts.robotoFontFamily,
            ),
            btnText = stringResource(id = R.string.NM_000914),
            onClick = { model.onClickBtnEvent(BookingPaymentViewModel.MY_WALLET) })

        // The message joins two string resources with a newline between them.
        GoToEventUI(
            Modifier
                .padding(
                    top = 30.dp,
                    bottom = 10.dp,
                ),
            text = stringResource(id = R.string.NM_000917).plus(other = "\n").plus(other = stringResource(id = R.string.NM_000918)),
            TextStyle(
                color = AppColors.color_45484b,
                fontSize = 22.dp.dpToSp(),
                fontWeight = FontWeight.Medium,
                fontFamily = AppFonts.robotoFontFamily,
            ),
            btnText = stringResource(id = R.string.NM_000913),
            onClick = { model.onClickBtnEvent(BookingPaymentViewModel.BOOKING_REQUEST) })

    }
}

/**
 * Wallet row with an icon, a tappable label with an arrow, and the user's credit. The model is
 * passed in rather than taken from viewModel(), and here it is used only to format the amount.
 */
@Composable
internal fun MyWalletBalanceUI(userCredit:Int, model: BookingPaymentViewModel, onClick: () -> Unit) {
    val context = LocalContext.current
    ContextUtil.findActivity(context)

    Row(modifier = Modifier
        .padding(start = 20.dp, top = 10.dp, end = 20.dp)
        .fillMaxWidth()
        .background(color = AppColors.color_f4f7fa, shape = RoundedCornerShape(6.dp))
        .padding(start = 10.dp, top = 10.dp, end = 15.dp, bottom = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            modifier = Modifier
                .width(35.dp),
            painter = painterResource(id = R.drawable.wallet),
            contentDescription = null
        )
        // Only this inner row, the label and its arrow, is clickable, through
        // CustomModifier.removeEffectClickable; the icon and the amount do not respond to taps.
        Row(
            modifier = CustomModifier.removeEffectClickable(Modifier
                .padding(horizontal = 10.dp)
                .align(Alignment.CenterVertically)) { onClick() },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.NM_000611),
                color = AppColors.color_black,
                fontSize = 16.dp.dpToSp(),
                fontWeight = FontWeight.Normal,
                fontFamily = AppFonts.robotoFontFamily,
            )
            Image(
                modifier = Modifier.padding(
                    start = 10.dp
                ),
                painter = painterResource(id = R.drawable.arrow_right),
                contentDescription = null,
                colorFilter = ColorFilter.tint(color = AppColors.color_black)
            )
        }
        // The credit is widened to Long and formatted with currency "USD" and a rate of 0.0, not
        // with the model's currency and rate that FinalPriceUI uses.
        Text(
            modifier = Modifier
                .padding(
                    start = 10.dp
                )
                .fillMaxWidth(),
            text = model.getConvertPrice("USD", userCredit.toLong(), 0.0),
            style = TextStyle(
                color = AppColors.color_black,
                fontSize = 30.dp.dpToSp(),
                fontWeight = FontWeight.Medium,
                fontFamily = AppFonts.robotoFontFamily,
                textAlign = TextAlign.End
            )
        )
    }
}
