/*
 * Renders a coupon availability row: a 16dp icon, then the count and a localized label, with only
 * the count drawn in a darker color. The whole text shares one base style, and a span overrides
 * just the digits.
 */
package app.ui.coupon

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.module.AppFonts
import app.theme.AppColors
import app.buyer.compose.dpToSp
import androidx.compose.material3.Text
import com.cyrabex.buyer.R

@Composable
fun AvailableCountView(
    count: Int
) {
    // The count leads the string, so its span always starts at index 0. For example, count 12
    // gives "12 <label>", with the number covering indices 0 to 2.
    val availableText = "$count ${stringResource(id = R.string.text_coupon_available_use)}"

    // Vertical padding comes before fillMaxWidth and the start inset after it, so the 25dp inset
    // sits inside the full-width row.
    Row(
        modifier = Modifier
            .padding(vertical = 10.dp)
            .fillMaxWidth()
            .padding(start = 25.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // icon
        Image(
            painter = painterResource(
                id = R.drawable.img_coupon_available_90
            ),
            contentDescription = null,
            modifier = Modifier.size(16.dp)
        )

        // 사용 가능 쿠폰 text
        Text(
            text = buildAnnotatedString {
                // indexOf returns the first match, which is the leading count, even if the label
                // also contains the same digits.
                val start = availableText.indexOf("$count");
                val end = availableText.indexOf("$count") + "$count".length

                append(availableText)
                // This span changes only the color from the base TextStyle below, since its size,
                // weight and font family repeat that style. The end index is exclusive.
                addStyle(
                    style = SpanStyle(
                        color = AppColors.color_0c0d0e,
                        fontSize = dpToSp(12.dp),
                        fontWeight = FontWeight.Medium,
                        fontFamily = AppFonts.robotoFontFamily
                    ),
                    start = start,
                    end = end
                )
            },
            modifier = Modifier.padding(start = 5.dp),
            style = TextStyle(
                color = AppColors.color_707578,
                fontSize = dpToSp(12.dp),
                fontWeight = FontWeight.Medium,
                fontFamily = AppFonts.robotoFontFamily
            )
        )
    }
}
