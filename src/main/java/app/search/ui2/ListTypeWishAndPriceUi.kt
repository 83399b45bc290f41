/*
 * Draws one full-width row for a list item, with a tappable heart and its wish count on the left
 * and the price stacked on the right. The heart drawable comes from isWished. Tapping it does not
 * toggle anything here: it only calls onClickEvent, and the caller decides what happens. A
 * discount applies only when discountRate is non-null. That single check decides whether the
 * struck-through original price is shown, and which text and colour the main price uses.
 */
package app.search.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.cyrabex.buyer.R
import app.buyer.compose.dpToSp
import app.compose.module.CustomModifier
import app.compose.module.robotoFontFamily
import app.theme.color_0c0d0e
import app.theme.color_45484b
import app.theme.color_707578
import app.theme.color_d10023

@Composable
internal fun ListTypeWishAndPriceUI(
    isWished: Boolean,
    wishCount: Int,
    discountRate: Int?,
    convertDiscountPrice: String,
    discountAmount: Int?,
    convertPrice: String,
    price: Double,
    currency: String,
    onClickEvent: (String) -> Unit
) {
    // 좋아요카운트
    val countText = when {
        // Zero or negative counts produce an empty string, so nothing appears beside the heart.
        wishCount <= 0 -> ""
        // Large counts are capped for display: 100 or 5000 both show as 99+, while 99 still shows
        // as 99.
        wishCount > 99 -> "99+"
        else -> wishCount.toString()
    }
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Weight 1 gives the heart box all the width the price column does not need, which pushes
        // the prices to the right edge.
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
            Image(
                painter = if (isWished) painterResource(id = R.drawable.selector_heart_selected)
                else painterResource(id = R.drawable.selector_heart_normal),
                contentDescription = null,
                modifier = with(CustomModifier) {
                    // The click handler is attached to the image alone, so a tap on the count text
                    // does not call onClickEvent.
                    Modifier
                        .align(alignment = Alignment.BottomStart)
                        .removeEffectClickable {
                            onClickEvent("")
                        }
                }
            )
            // Both the image and the count are aligned bottom-start, and the 25dp start padding
            // shifts the count right of the heart's anchor.
            Text(
                modifier = Modifier
                    .padding(start = 25.dp)
                    .align(alignment = Alignment.BottomStart),
                text = countText,
                style = TextStyle(
                    fontFamily = robotoFontFamily,
                    fontWeight = FontWeight.Normal,
                    fontSize = dpToSp(11.dp),
                    color = color_707578
                )
            )
        }
        Column(
            modifier = Modifier.padding(start = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            // The original price is shown above the main price only when a discount exists, struck
            // through and italic as a reference.
            if (discountRate != null) {
                Text(
                    text = convertPrice,
                    style = TextStyle(
                        fontFamily = robotoFontFamily,
                        fontWeight = FontWeight.Normal,
                        fontStyle = FontStyle.Italic,
                        textDecoration = TextDecoration.LineThrough,
                        fontSize = dpToSp(14.dp),
                        color = color_45484b
                    )
                )
            }
            // With a discount this shows convertDiscountPrice in color_d10023, and otherwise
            // convertPrice in color_0c0d0e, so convertPrice never appears twice.
            Text(
                text = if (discountRate != null) convertDiscountPrice else convertPrice,
                style = TextStyle(
                    fontFamily = robotoFontFamily,
                    fontWeight = FontWeight.Bold,
                    fontSize = dpToSp(24.dp),
                    color = if (discountRate != null) color_d10023 else color_0c0d0e
                )
            )
        }
    }
}
