/*
 * Builds the content of a white, rounded confirmation card. It holds a bold centred title, a
 * message, a 1dp divider and a full-width acknowledgement button that calls onConfirm. As a plain
 * @Composable () -> Unit it can be passed to any slot that expects a no-argument composable.
 */
package app.ui.depositcharge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cyrabex.buyer.R
import app.compose.module.AppFonts
import app.compose.module.CustomModifier
import app.buyer.compose.dpToSp
import app.buyer.compose.heightSpacer
import app.theme.AppColors

class RefundCompleteDialogContent(
    private val onConfirm: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The scroll state starts at offset 0 and is remembered, so the scroll position survives
        // recomposition.
        val scrollState = rememberScrollState(0)

        // Modifier order matters here. The 10dp horizontal padding comes before background, so it
        // leaves a margin outside the rounded card. The 20dp top padding comes after it and lies
        // inside the card. verticalScroll is last, so only the content scrolls when it is taller
        // than the space available.
        Column(
            modifier = Modifier
                .padding(horizontal = 10.dp)
                .wrapContentHeight()
                .fillMaxWidth()
                .background(AppColors.color_white, RoundedCornerShape(16.dp))
                .padding(top = 20.dp)
                .verticalScroll(scrollState)
        ) {
            Text(
                text = stringResource(id = R.string.deposit_label_the_deposit),
                fontSize = 25.dp.dpToSp(),
                color = AppColors.color_black,
                textAlign = TextAlign.Center,
                fontFamily = AppFonts.robotoFontFamily,
                fontWeight = FontWeight.Bold,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 10.dp, end = 20.dp)
            )

            // Unlike the title, this text sets no textAlign and so uses the default start
            // alignment. Its 30dp bottom padding separates it from the divider.
            Text(
                text = stringResource(id = R.string.deposit_hint_deposit_sent),
                fontSize = 18.dp.dpToSp(),
                lineHeight = 23.dp.dpToSp(),
                color = AppColors.color_45484b,
                fontFamily = AppFonts.robotoFontFamily,
                fontWeight = FontWeight.Medium,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 10.dp, end = 20.dp, bottom = 30.dp)
            )

            // This 1dp line in color_F4F7FA divides the message from the button below it.
            heightSpacer(height = 1.dp, color = AppColors.color_F4F7FA)

            Text(
                text = stringResource(id = R.string.all_gotIt_label),
                fontSize = 14.dp.dpToSp(),
                color = AppColors.color_black,
                textAlign = TextAlign.Center,
                fontFamily = AppFonts.robotoFontFamily,
                fontWeight = FontWeight.Normal,
                modifier = with(CustomModifier) {
                    // Only the bottom corners are rounded, at the card's 16dp radius, so the
                    // button's grey fill follows the card's bottom edge. The background comes
                    // before the start padding, so it spans the full width.
                    Modifier
                        .fillMaxWidth()
                        .background(
                            AppColors.color_efefef,
                            RoundedCornerShape(
                                bottomStart = 16.dp,
                                bottomEnd = 16.dp
                            )
                        )
                        .padding(start = 20.dp)
                        .removeEffectClickable(remember(onConfirm) { { onConfirm() } })
                }
            )
        }
    }
}
