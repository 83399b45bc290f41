/*
 * Compose pieces of the booking's payment step, all driven by BookingStep3ViewModel: a
 * three-column header, the price block and a full-width next button. BookingStep3Screen reads the
 * coupon, coupon count and total from the model. It formats every amount with the model's currency
 * helpers and the booking's rate, and sends button taps back to the model. BookingStep3Screen and
 * BookingButtonUI default to viewModel(), so without an argument they get the same instance from
 * the nearest ViewModelStoreOwner.
 */
package app.ui.booking

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.buyer.compose.RoundedCornerButton
import app.buyer.compose.dpToSp
import app.buyer.compose.heightSpacer
import app.compose.module.AppFonts
import app.theme.AppColors
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep3ViewModel
import com.example.domain.model.booking.BookingStepInfo

/**
 * Step 3 of the booking (payment method): app bar, the quotation with the coupon choice, and the
 * next button. Written for the fragment's calls; the step's own composables file is not in the
 * tree.
 */
@Composable
fun BookingStep3Header(model: BookingStep3ViewModel) {
    // Step 3 of 6, as the other steps fill the same format.
    val headerText = String.format(stringResource(R.string.str_proceeding_your_payment), 3, 6)
    // Three equal weights hold the back icon, the centered title and an empty spacer. The spacer
    // balances the icon's column, so the title stays centered across the whole row.
    Row(
        modifier = Modifier.padding(top = 10.dp).fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(modifier = Modifier.padding(start = 10.dp).weight(1f), contentAlignment = Alignment.TopStart) {
            Image(
                painter = painterResource(R.drawable.ic_back_black),
                contentDescription = null,
                modifier = Modifier.clickable { model.onClickFlowBackEvent() },
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(AppColors.color_0c0d0e)
            )
        }
        Text(
            text = headerText,
            modifier = Modifier.weight(1f),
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
 * The quotation total, the coupon row and the total after the coupon discount. The coupon button
 * removes an applied coupon (non-zero id) or opens the coupon list.
 */
@Composable
fun BookingStep3Screen(bookingInfo: BookingStepInfo, model: BookingStep3ViewModel = viewModel()) {
    // remember keeps the first holder object the model returns across recompositions. .value is
    // read from it again on every recomposition.
    val couponInfo = remember { model.couponInfo }.value
    val couponCount = remember { model.couponCount }.value
    val totalPrice = remember { model.totalPrice }.value
    // Read directly each time, not remembered like the three values above.
    val currency = model.currency
    val rate = bookingInfo.rate
    // A couponId of 0 gives the apply text on the button and no discount row. Any other id, e.g.
    // 12, shows that coupon's couponName on the button and adds the discount row.
    val isApplied = couponInfo.couponId != 0L

    Column(modifier = Modifier.padding(start = 20.dp, top = 20.dp, end = 20.dp), verticalArrangement = Arrangement.spacedBy(15.dp)) {
        // A missing totalPriceInfo.totalPrice counts as 0 and is widened to Double before
        // formatting with the booking's rate.
        PriceRowUI(stringResource(R.string.string_total_price),
            model.getCurrencyPrice(currency, (bookingInfo.totalPriceInfo.totalPrice ?: 0L).toDouble(), rate))
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // The label is the coupon string followed by couponCount and the availability string
            // in parentheses. weight(1f) gives the label the spare width and pushes the button to
            // the right end.
            Text(
                text = stringResource(R.string.coupon) + " (" + couponCount + " " + stringResource(R.string.text_coupon_available_use) + ")",
                modifier = Modifier.weight(1f),
                color = AppColors.color_45484b,
                fontSize = 14.dp.dpToSp(),
                fontFamily = AppFonts.robotoFontFamily
            )
            // A plain Modifier keeps the button at its own width beside the weighted label.
            RoundedCornerButton(
                modifier = Modifier,
                shape = RoundedCornerShape(5.dp),
                text = if (isApplied) couponInfo.couponName else stringResource(R.string.coupon_apply),
                fontSize = 14.dp,
                onClicked = { model.onClickCouponEvent(isApplied) }
            )
        }
        if (isApplied) {
            // A null discountPrice is passed as 0.
            PriceRowUI(stringResource(R.string.coupon_discount),
                model.getCurrencyMinusCommaPrice(currency, couponInfo.discountPrice ?: 0, rate))
        }
        heightSpacer(1.dp, AppColors.color_d8dde1)
        // This last row takes model.totalPrice, not bookingInfo, and reuses the same label string
        // as the first row.
        PriceRowUI(stringResource(R.string.string_total_price), model.getCurrencyPrice(currency, totalPrice.toDouble(), rate))
    }
}

/**
 * One label-and-amount line. The label takes all spare width through weight(1f), which pushes the
 * bold amount to the right edge.
 */
@Composable
private fun PriceRowUI(title: String, price: String) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(text = title, modifier = Modifier.weight(1f), color = AppColors.color_45484b,
            fontSize = 14.dp.dpToSp(), fontFamily = AppFonts.robotoFontFamily)
        Text(text = price, color = AppColors.color_0c0d0e, fontSize = 16.dp.dpToSp(),
            fontWeight = FontWeight.Bold, fontFamily = AppFonts.robotoFontFamily)
    }
}

/**
 * A thin divider and then the full-width next button. Taps go to onClickNextEvent.
 */
@Composable
fun BookingButtonUI(model: BookingStep3ViewModel = viewModel()) {
    heightSpacer(1.dp, AppColors.color_e4eaef)
    RoundedCornerButton(
        modifier = Modifier.padding(15.dp).fillMaxWidth(),
        backgroundColor = AppColors.color_00AB68,
        borderColor = AppColors.color_00AB68,
        text = stringResource(R.string.action_next),
        textColor = AppColors.color_white,
        fontSize = 15.dp,
        fontWeight = FontWeight.Bold,
        onClicked = { model.onClickNextEvent() }
    )
}
