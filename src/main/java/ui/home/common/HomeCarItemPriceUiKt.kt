/*
 * Shows a car's price as a column of text, with every amount formatted by
 * viewModel.getConvertPrice from the currency, a price and amount. When isSale is false, only the
 * regular price is shown, in color_0c0d0e. When it is true, salePrice comes first in color_d10023,
 * and the regular price follows in smaller grey struck-through text.
 */
package ui.home.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.theme.AppColors
import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel
import androidx.compose.material3.Text

@Composable
fun HomeCarItemPriceUI(
    isSale: Boolean,
    price: Int?,
    salePrice: Int?,
    currency: String,
    amount: Double?,
    viewModel: NewHomeViewModel
) {

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // salePrice is used only when isSale is true, otherwise price; a null value is handed to
        // getConvertPrice as it is.
        Text(
            text = viewModel.getConvertPrice(currency, if (!isSale) price else salePrice, amount),
            color = if (!isSale) AppColors.color_0c0d0e else AppColors.color_d10023,
            fontSize = dpToSp(20.dp),
            fontWeight = FontWeight.Bold,
            fontFamily = AppFonts.robotoFontFamily
        )

        // The struck-through line always formats price, not salePrice, so that the regular price
        // appears under the sale price.
        if (isSale) {
            Text(
                text = viewModel.getConvertPrice(currency, price, amount),
                color = AppColors.color_92979b,
                fontSize = dpToSp(14.dp),
                fontWeight = FontWeight.Normal,
                fontFamily = AppFonts.robotoFontFamily,
                textDecoration = TextDecoration.LineThrough
            )
        }

    }
}
