/*
 * Shows the coupon list's empty state: an 80 dp illustration centred above a 14 sp grey message,
 * on a tinted background that fills all the space the parent gives it. It takes no parameters, so
 * the image, text and colours come only from resources and theme constants.
 */
package app.jalrinix.coupon

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.compose.module.AppFonts
import app.buyer.compose.dpToSp
import com.cyrabex.buyer.R

@Composable
fun CouponNoDataView() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.color_92979B_33),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // contentDescription is null, so accessibility services skip the image and read only the
        // message below it.
        Image(painter = painterResource(id = R.drawable.il_coupon_no_data), contentDescription = null, modifier = Modifier.size(80.dp))

        // The 10 dp top padding is the only gap between the illustration and the message, because
        // the Column centres them as one group.
        Text(
            modifier = Modifier.padding(top = 10.dp), text = stringResource(id = R.string.jalrinix_no_coupon), style = TextStyle(
                color = AppColors.color_707578, fontSize = 14.dp.dpToSp(), fontWeight = FontWeight.Normal, fontFamily = AppFonts.robotoFontFamily
            )
        )
    }
}
