/*
 * Renders one fixed-width car card for a horizontal home list, with an image, a title line and a
 * price block, and the whole card forwards taps to onItemClickEvent. The three price inputs are
 * reduced here to a final price and a flag. These are handed to HomeCarItemPriceUI together with
 * the original price, currency, score and view model. A title equal to the literal "SOLD" switches
 * the card to a translucent background and a red title.
 */
package ui.home.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.compose.module.CustomModifier.removeEffectClickable
import app.theme.AppColors
import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel

@Composable
fun HomeHorizontalCarItemUI(
    imageUrl: String?,
    withOverlay: Boolean,
    imageSize: Int?,
    imageRadius: Int,
    title: String,
    price: Int?,
    discountPrice:Int,
    optionPrice:Int,
    score: Double?,
    currency: String,
    viewModel: NewHomeViewModel,
    onItemClickEvent: () -> Unit,
) {
    // False only when both adjustments are exactly zero, so any nonzero value in either one,
    // positive or negative, turns the flag on.
    val withDiscountOrExtraPrice = !(discountPrice == 0 && optionPrice == 0)
    // Both adjustments are subtracted from the listed price. For example, price 20000, discount
    // 1500 and option 500 give 18000. A null price yields a null carPrice instead of throwing.
    val carPrice  = price?.minus(discountPrice + optionPrice)

    Card(
        modifier = Modifier
            .width(177.dp)
            .heightIn(min = 250.dp)
            .removeEffectClickable {
                onItemClickEvent()
            },
        shape = MaterialTheme.shapes.medium.copy(CornerSize(8.dp)),
        colors = CardDefaults.cardColors(containerColor = AppColors.color_white),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        border = null,
    ) {
        // 차량컬럽배열
        Column(
            modifier = Modifier
                .background(
                    if (title == "SOLD") {
                        // The SOLD check compares the whole title exactly, so a different casing
                        // or extra spaces renders a normal card. The same comparison on the title
                        // Text below picks the red colour.
                        AppColors.color_white.copy(alpha = 0.6f)
                    } else {
                        AppColors.color_white
                    }
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            HomeCarImageUI(imageUrl, withOverlay, imageSize, imageRadius)
            //SOLD 표시
            Text(
                text = title,
                modifier = Modifier.padding(top = 10.dp, bottom = 8.dp),
                color = if (title == "SOLD") AppColors.color_d10023 else AppColors.color_0c0d0e,
                fontSize = 17.dp.dpToSp(),
                fontWeight = FontWeight.Medium,
                fontFamily = AppFonts.robotoFontFamily,
                lineHeight = 22.78.dp.dpToSp(),

                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 2,
            )
            // The unadjusted price and carPrice are passed side by side with the flag, and
            // choosing which to show is left to HomeCarItemPriceUI.
            HomeCarItemPriceUI(
                withDiscountOrExtraPrice,
                price,
                carPrice,
                currency,
                score,
                viewModel
            )
        }
    }
}
