/*
 * Draws a one-row status banner whose background colour depends on the status code: "B" gives a
 * dark row, "H" a blue row, and any other value an empty white row. Only for "B" or "H" does the
 * row fill with an icon, a bold title, a thin white separator and a second label. For "H" that
 * second label also carries the count.
 */
package app.itemdetail2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.cyrabex.buyer.R
import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.theme.AppColors

@Composable
fun BookedStateUI(bisStatus: String, count: Int) {
    // Status matching is exact and case-sensitive, so "b", "" or "h " all fall through to the
    // white background and get no content.
    Row(
        Modifier
            .fillMaxWidth()
            .background(
                when (bisStatus) {
                    "B" -> AppColors.color_131518
                    "H" -> AppColors.color_2473FF
                    else -> AppColors.color_white
                }
            )
            .padding(horizontal = 10.dp, vertical = 5.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Only "B" and "H" pass this guard, so each inner when below can treat its else branch as
        // "H".
        if (bisStatus == "B" || bisStatus == "H") {
            Image(
                painter =
                when (bisStatus) {
                    "B" -> painterResource(id = R.drawable.icon_dctitle_book_icon_2x)
                    else -> painterResource(id = R.drawable.icon_dctitle_hold_icon_2x)
                },
                contentDescription = null
            )

            // The title is red on the dark "B" background and white on the blue "H" one, which
            // keeps it readable against either colour.
            Text(
                modifier = Modifier.padding(start = 5.dp),
                text = when (bisStatus) {
                    "B" -> stringResource(R.string.detail_value_title_book_dc)
                    else -> stringResource(R.string.detail_value_title_hold_dc)
                },
                style = TextStyle(
                    color =
                    when (bisStatus) {
                        "B" -> AppColors.color_ff2636
                        else -> AppColors.color_white
                    },
                    fontSize = 12.dp.dpToSp(),
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFonts.robotoFontFamily,
                )
            )

            // A Divider sized 1dp wide and 15dp tall with 10dp on each side serves here as a
            // vertical bar between the two labels.
            Divider(
                modifier = Modifier
                    .padding(horizontal = 10.dp)
                    .width(1.dp)
                    .height(15.dp),
                color = AppColors.color_white
            )

            // For "H" the count is put in front of the hold label, so a count of 3 shows as "3 "
            // plus that string. "B" shows a fixed label and ignores count.
            Text(
                modifier = Modifier.padding(end = 5.dp),
                text = when (bisStatus) {
                    "B" -> stringResource(R.string.detail_value_title_book)
                    else -> "$count ${stringResource(R.string.detail_value_title_hold)}"
                },
                style = TextStyle(
                    color = AppColors.color_white,
                    fontSize = 11.dp.dpToSp(),
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFonts.robotoFontFamily,
                )
            )
        }
    }
}
