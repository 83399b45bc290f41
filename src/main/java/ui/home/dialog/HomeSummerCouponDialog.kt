/*
 * Shows a promotion dialog anchored to the bottom of the screen: a close icon, a banner chosen by
 * locale, and a hide bar stacked as one card. The dialog ignores back presses, outside taps and
 * dismiss requests, so it stays on screen until the caller stops composing it. Each of its three
 * click callbacks is only forwarded.
 */
package ui.home.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.buyer.compose.dpToSp
import app.compose.module.CustomModifier.removeEffectClickable as noRippleClickable
import app.compose.module.AppFonts
import app.theme.AppColors
import com.cyrabex.buyer.R

@Composable
fun HomeSummerCouponDialog(locale: String, onClickCloseEvent: () -> Unit, onClickGoToCouponEvent: () -> Unit, onClickHideEvent: () -> Unit) {
    // Only the top corners are rounded, and the hide bar below supplies the rounded bottom
    // corners, so the banner and the bar read as one card.
    val shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp, bottomStart = 0.dp, bottomEnd = 0.dp)
    // Matches the whole locale string exactly, so a code such as "pt-BR", or an unlisted language
    // such as "de", falls through to the English banner.
    val banner = when (locale) {
        "ru" -> R.drawable.il_summer_coupon_ru
        "ar" -> R.drawable.il_summer_coupon_ar
        "es" -> R.drawable.il_summer_coupon_es
        "fr" -> R.drawable.il_summer_coupon_fr
        "ka" -> R.drawable.il_summer_coupon_ka
        "mn" -> R.drawable.il_summer_coupon_mn
        "pt" -> R.drawable.il_summer_coupon_pt
        "uk" -> R.drawable.il_summer_coupon_uk
        else -> R.drawable.il_summer_coupon_en
    }

    // usePlatformDefaultWidth = false lets the content span the full window width instead of the
    // platform's dialog width, so the full-size Box below reaches the screen edges.
    Dialog(onDismissRequest = {}, properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false, usePlatformDefaultWidth = false, decorFitsSystemWindows = true)) {
        // Fills the dialog window and pins the Column to its bottom edge, centred horizontally.
        Box(
            Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter
        ) {
            // End alignment moves only the 24 dp close icon to the right edge. The banner and the
            // hide bar fill the full width, so the alignment doesn't affect them.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.End
            ) {
                Image(
                    painter = painterResource(id = R.drawable.il_dialog_close), contentDescription = null, modifier = Modifier
                        .padding(bottom = 10.dp)
                        .size(24.dp)
                        .noRippleClickable { onClickCloseEvent.invoke() })
                // Tapping the banner fires onClickGoToCouponEvent with the standard clickable
                // ripple, while the close icon and the hide bar use noRippleClickable.
                Image(
                    painter = painterResource(id = banner), contentDescription = null, modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = AppColors.color_ffffff, shape = shape
                        )
                        .clickable { onClickGoToCouponEvent.invoke() }, contentScale = ContentScale.FillBounds
                )
                // The background and the click handler both come before the padding, so the green
                // fill covers the padded area and a tap anywhere on the bar, not just on the text,
                // fires onClickHideEvent.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = AppColors.color_00AB68, shape = RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp))
                        .noRippleClickable {
                            onClickHideEvent.invoke()
                        }
                        .padding(16.dp, 17.dp, 16.dp, 18.dp), contentAlignment = Alignment.Center
                ) {
                    Text(
                        modifier = Modifier,
                        text = "Don't show for 24 hours",
                        style = TextStyle(
                            color = AppColors.color_ffffff, fontSize = 16.dp.dpToSp(), fontWeight = FontWeight.Normal, fontFamily = AppFonts.robotoFontFamily
                        )
                    )
                }
            }
        }
    }


}
