/*
 * Draws an item's text as a top-aligned, left-aligned column: a bold name, an optional detail
 * line, then an option line. Every size is given in dp and turned into sp by dpToSp. Only the
 * option line uses the caller's textSize. The caller's modifier goes to the column alone, and the
 * inner lines build their own padding.
 */
package app.search.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.compose.module.AppFonts
import app.buyer.compose.dpToSp

@Composable
fun ListTypeItemInfoUI(
    modifier: Modifier,
    itemName: String,
    itemDetail: String?,
    itemOption: String,
    textSize: Dp
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = itemName,
            style = TextStyle(
                color = AppColors.color_0c0d0e,
                fontSize = dpToSp(22.dp),
                fontWeight = FontWeight.Bold,
                fontFamily = AppFonts.robotoFontFamily
            )
        )

        // When itemDetail is null, both the line and its 3.dp top padding are skipped, so the
        // option line sits 3.dp under the name.
        if (itemDetail != null) {
            Text(
                modifier = Modifier.padding(top = 3.dp),
                text = itemDetail,
                style = TextStyle(
                    color = AppColors.color_303030,
                    fontSize = dpToSp(18.dp),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily
                )
            )
        }

        // The 0.3.dp letter spacing also goes through dpToSp, so it scales the same way as the
        // caller-supplied font size.
        Text(
            modifier = Modifier.padding(top = 3.dp),
            text = itemOption,
            style = TextStyle(
                color = AppColors.color_45484b,
                fontSize = dpToSp(textSize),
                letterSpacing = dpToSp(0.3.dp),
                fontWeight = FontWeight.Normal,
                fontFamily = AppFonts.robotoFontFamily
            )
        )
    }
}
