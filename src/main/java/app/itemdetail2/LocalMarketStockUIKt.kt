/*
 * Shows a fixed stock notice that takes no parameters and reads no state, so its content depends
 * only on the string resources for the current locale. It draws a semibold title, then three 15 sp
 * body lines, then a tinted band that acts as a section divider. Sizes are written in dp and
 * converted to sp through dpToSp.
 */
package app.itemdetail2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.theme.AppColors
import com.cyrabex.buyer.R

@Composable
fun LocalMarketStockUI() {
    // The outer column adds no padding, so the divider band below spans the full width while the
    // text group keeps its 20 dp side insets.
    Column (
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // This padding applies to the four texts only: 20 dp on the sides and top, and 10 dp at
        // the bottom.
        Column (
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 10.dp)
                .fillMaxWidth()
        ) {
            // The title sets its style through direct parameters, so it has no explicit line
            // height, unlike the body lines with 21 sp over a 15 sp font.
            Text(
                text = stringResource(id = R.string.label_local_market_stock),
                color = AppColors.color_0c0d0e,
                fontSize = 19.dp.dpToSp(),
                fontWeight = FontWeight.SemiBold,
                fontFamily = AppFonts.robotoFontFamily,
                modifier = Modifier
                    .fillMaxWidth()
            )
            // A 15 dp top gap separates the first body line from the title, while the later lines
            // use only 5 dp.
            Text(
                text = stringResource(id = R.string.label_stock_not_available),
                style = TextStyle(
                    color = AppColors.color_92979b,
                    fontSize = 15.dp.dpToSp(),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily,
                    lineHeight = 21.dp.dpToSp()
                ),
                modifier = Modifier
                    .padding(top = 15.dp)
                    .fillMaxWidth()
            )
            // This line matches its neighbours except for its color, which sets it apart.
            Text(
                text = stringResource(id = R.string.label_product_not_sold),
                style = TextStyle(
                    color = AppColors.color_d10023,
                    fontSize = 15.dp.dpToSp(),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily,
                    lineHeight = 21.dp.dpToSp()
                ),
                modifier = Modifier
                    .padding(top = 5.dp)
                    .fillMaxWidth()
            )
            Text(
                text = stringResource(id = R.string.label_stock_status_description),
                style = TextStyle(
                    color = AppColors.color_92979b,
                    fontSize = 15.dp.dpToSp(),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily,
                    lineHeight = 21.dp.dpToSp()
                ),
                modifier = Modifier
                    .padding(top = 5.dp)
                    .fillMaxWidth())
        }
        // Padding comes before height, so the 20 dp gap lies outside the 8 dp band and stays
        // unpainted. The spacer is 28 dp tall, and with the 10 dp bottom padding above it there
        // are 30 dp between the last text and the band.
        Spacer(
            modifier = Modifier
                .padding(top = 20.dp)
                .fillMaxWidth()
                .height(8.dp)
                .background(color = AppColors.color_f4f7fa)
        )
    }
}
