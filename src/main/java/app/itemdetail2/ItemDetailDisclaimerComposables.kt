/*
 * Renders a full-width disclaimer block on a light background. It holds a bold header and a body
 * text, both read from string resources and drawn in the same grey Roboto style. Font sizes are
 * written as dp values and passed through dpToSp.
 */
package app.itemdetail2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.theme.AppColors
import androidx.compose.material3.Text
import com.cyrabex.buyer.R
import androidx.compose.ui.res.stringResource

/**
 * 면책 조항 UI
 */
@Composable
fun ItemDetailDisclaimerUI() {
    // Padding is 15 dp on each side, 40 dp above the header and 100 dp below the body. The body's
    // lineHeight equals its 16 font size, so wrapped lines get no added spacing.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.color_e4eaef)
            .padding(start = 15.dp, top = 40.dp, end = 15.dp, bottom = 100.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 헤더
        Text(
            text = stringResource(id = R.string.item_detail_disclaimer_header),
            style = TextStyle(
                color = AppColors.color_92979B,
                fontSize = 18.dp.dpToSp(),
                fontWeight = FontWeight.Bold,
                fontFamily = AppFonts.robotoFontFamily
            )
        )
        
        // 내용
        Text(
            text = stringResource(id = R.string.item_detail_disclaimer_content),
            modifier = Modifier.padding(top = 10.dp),
            style = TextStyle(
                color = AppColors.color_92979B,
                fontSize = 16.dp.dpToSp(),
                fontWeight = FontWeight.Normal,
                fontFamily = AppFonts.robotoFontFamily,
                lineHeight = 16.dp.dpToSp()
            )
        )
    }
}
