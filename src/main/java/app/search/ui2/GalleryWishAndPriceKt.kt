/*
 * Draws one gallery row with a wish icon on the left and a right-aligned price block that fills
 * the remaining width. The caller owns all the state: it passes whether the item is wished, the
 * wish count and prices that are already formatted as strings. The composable only picks which
 * strings and colors to show, based on whether discountRate is null. A tap on the icon sends
 * "wish" back through onClickEvent.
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.compose.module.CustomModifier
import app.theme.AppColors
import com.cyrabex.buyer.R

@Composable
fun GalleryTypeWishAndPriceUI(
    isWished : Boolean,
    count : Int,
    discountRate : Int?,
    convertDiscountPrice : String,
    extraCount : Int?,
    convertPrice : String,
    amount : Double,
    currency : String,
    onClickEvent : (String) -> Unit
) {

    // A zero or negative count gives an empty label, and anything above 99 is capped, so 7 shows
    // "7" and 150 shows "99+".
    val countText = when {
        count <= 0 -> ""
        count > 99 -> "99+"
        else -> "$count"
    }

    // The filled or outline drawable follows isWished directly, so the icon changes only when the
    // caller recomposes with a new value.
    val targetFavoritePainter = if (isWished)
        painterResource(id = R.drawable.favorites_on_ic) else painterResource(id = R.drawable.favorites_off_ic)


    // Any non-null discountRate, even 0, makes the large price use convertDiscountPrice, and the
    // rate number itself is not shown in this row.
    val price = if (discountRate != null) convertDiscountPrice else convertPrice

    // Click callback for the wish icon, kept stable while onClickEvent is unchanged
    val onWishClick = remember(onClickEvent) {
        { onClickEvent("wish") }
    }

    Row(modifier = Modifier.padding(start = 5.dp, top = 10.dp).fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {

        Box(
            contentAlignment = Alignment.TopStart
        ){
            // The icon and the count text both align to BottomEnd in the Box, so the count sits
            // over the icon's lower-right corner.
            Image(
                modifier = CustomModifier.instance
                    .removeEffectClickable(
                        modifier = Modifier.padding(end = 8.dp),
                        onClickEvent = onWishClick
                    )
                    .align(alignment = Alignment.BottomEnd),
                painter = targetFavoritePainter,
                contentDescription = null
            )

            Text(
                modifier = Modifier.align(alignment = Alignment.BottomEnd),
                text = countText,
                style = TextStyle(color = AppColors.color_707578, fontSize = 11.dp.dpToSp(), fontWeight = FontWeight.Normal, fontFamily = AppFonts.robotoFontFamily)
            )
        }

        Column(
            modifier = Modifier.weight(weight = 1f),
            horizontalAlignment = Alignment.End,
            verticalArrangement = Arrangement.Top
        ){
            // The original price is struck through above the large price only when a discount
            // applies.
            if (discountRate != null){
                Text(
                    text = convertPrice,
                    style = TextStyle(
                        color = AppColors.color_45484b,
                        fontSize = 16.dp.dpToSp(),
                        fontWeight = FontWeight.Normal,
                        fontStyle = FontStyle.Italic,
                        fontFamily = AppFonts.robotoFontFamily,
                        textDecoration = TextDecoration.LineThrough
                    )
                )
            }

            // For example, discountRate 20 shows convertPrice struck through, then
            // convertDiscountPrice in red, while null shows only convertPrice in near-black.
            Text(
                text = price,
                style = TextStyle(
                    color = if (discountRate != null) AppColors.color_d10023 else AppColors.color_0c0d0e,
                    fontSize = 25.dp.dpToSp(),
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFonts.robotoFontFamily
                )
            )
        }

    }

}
