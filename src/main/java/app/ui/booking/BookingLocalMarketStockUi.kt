/*
 * Builds the Compose pieces of a local market stock booking screen: a top bar with a back icon,
 * two text paragraphs, an agreement checkbox row and a Next button. The top bar, checkbox and
 * button each take a BookingLocalMarketStockViewModel that defaults to hiltViewModel(), so calls
 * made under the same owner share one model. The checkbox writes the model's agreeIsChecked value
 * and the Next button reads it to pick its colors. Taps on the back icon and on Next go to the
 * model's handlers.
 */
package app.ui.booking

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.buyer.compose.RoundedCornerButton
import app.buyer.compose.dpToSp
import app.buyer.compose.heightSpacer
import app.compose.module.AppFonts
import app.compose.module.CustomModifier
import app.theme.AppColors
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingLocalMarketStockViewModel

/**
 * Shows a tappable agreement line on a light panel, and the check image follows the model's
 * agreeIsChecked value.
 */
@Composable
fun AgreeUI(model: BookingLocalMarketStockViewModel = hiltViewModel()) {
    // remember has no key, so the state object read on first composition is kept across
    // recompositions. Writing its value changes the model's field, which NextBtnUI also reads.
    val isChecked = remember { model.agreeIsChecked }

    // Padding is applied twice: the 25dp top gap sits outside the background and the 15dp inset
    // sits inside it.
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
            // Tapping the row toggles the agreement state
            modifier = CustomModifier.removeEffectClickable(Modifier) {
                isChecked.value = !isChecked.value
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Children are top-aligned in the row, so the 2dp top padding moves the 20dp icon down
            // relative to the first line of text.
            Image(
                modifier = Modifier
                    .padding(top = 2.dp)
                    .size(20.dp),
                painter = if (isChecked.value) painterResource(R.drawable.btn_checked) else painterResource(R.drawable.btn_unchecked),
                contentDescription = null
            )

            // weight(1f) gives the text all the width left after the icon, so long text wraps
            // within the row.
            Text(
                modifier = Modifier
                    .padding(start = 10.dp)
                    .weight(1f),
                text = stringResource(R.string.booking_temporary_registration_01),
                style = TextStyle(
                    color = AppColors.color_45484b,
                    fontSize = 16.dp.dpToSp(),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily,
                    textAlign = TextAlign.Start
                )
            )
        }
    }
}

/**
 * Top bar made of three slots with equal 1f weights: back icon, title and an empty spacer.
 */
@Composable
fun AppBarUI(model: BookingLocalMarketStockViewModel = hiltViewModel()) {
    val title = stringResource(R.string.local_market_stock)

    Row(
        modifier = Modifier
            .padding(top = 10.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .padding(start = 10.dp)
                .weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            // The back icon is the only clickable element in the bar, and a tap calls
            // onClickFlowBackEvent.
            Image(
                modifier = Modifier
                    .clickable(onClick = model::onClickFlowBackEvent),
                contentScale = ContentScale.Fit,
                painter = painterResource(id = R.drawable.icon_backto),
                contentDescription = null,
                colorFilter = ColorFilter.tint(AppColors.color_0c0d0e)
            )
        }

        // Uses the Material Text rather than Material3. With equal weights on both sides, this
        // slot takes one third of the width and the title is centered in the bar.
        androidx.compose.material.Text(
            modifier = Modifier.weight(1f),
            text = title,
            color = AppColors.color_0c0d0e,
            fontSize = 16.dp.dpToSp(),
            fontWeight = FontWeight.Normal,
            fontFamily = AppFonts.robotoFontFamily,
            textAlign = TextAlign.Center
        )

        // This empty slot balances the back-icon slot, which keeps the title centered.
        Spacer(modifier = Modifier.weight(1f))
    }
}

/**
 * Takes no model and holds no state, and shows only two string resources.
 */
@Composable
fun LocalMarketStockUI() {
    val title01 = stringResource(R.string.booking_temporary_registration_06)
    val title02 = stringResource(R.string.booking_temporary_registration_07)

    Column(
        modifier = Modifier
            .padding(start = 20.dp, top = 25.dp, end = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title01,
            style = TextStyle(
                color = AppColors.color_45484b,
                fontSize = 18.dp.dpToSp(),
                fontWeight = FontWeight.Normal,
                fontFamily = AppFonts.robotoFontFamily,
                lineHeight = 27.dp.dpToSp()
            )
        )

        // Both paragraphs use size 18 with line height 27, which is 1.5 times the size. The 20dp
        // top padding separates the second paragraph from the first.
        Text(
            modifier = Modifier
                .padding(top = 20.dp),
            text = title02,
            style = TextStyle(
                color = AppColors.color_45484b,
                fontSize = 18.dp.dpToSp(),
                fontWeight = FontWeight.Normal,
                fontFamily = AppFonts.robotoFontFamily,
                lineHeight = 27.dp.dpToSp()
            )
        )
    }
}

@Composable
fun NextBtnUI(model: BookingLocalMarketStockViewModel = hiltViewModel()) {
    // The value is read once per composition, and the colors below are chosen from it.
    val isChecked = remember { model.agreeIsChecked }.value
    val btnTitle = stringResource(R.string.dialog_btn_next)
    val checkedBgColor = AppColors.color_00AB68
    val unCheckedBgColor = AppColors.color_c7c7c7
    // When checked, the background and border are both green (00AB68). When unchecked, both are
    // gray (c7c7c7).
    val btnBgColor = if (isChecked) checkedBgColor else unCheckedBgColor
    val btnBorderColor = if (isChecked) checkedBgColor else unCheckedBgColor
    val btnBorderColorDisable = unCheckedBgColor

    heightSpacer(height = 1.dp, color = AppColors.color_e4eaef)

    // enabled is fixed at true, so every tap calls model.onClickNext whatever the checkbox shows.
    // Only the colors follow the agreement state.
    RoundedCornerButton(
        modifier = Modifier
            .padding(15.dp)
            .fillMaxWidth(),
        borderColor = btnBorderColor,
        backgroundColor = btnBgColor,
        contentColor = btnBgColor,
        text = btnTitle,
        textColor = AppColors.color_white,
        fontSize = 15.dp,
        fontWeight = FontWeight.Bold,
        enabled = true,
        onClicked = model::onClickNext
    )
}
