/*
 * Shows a recommended-keyword heading above a set of tag chips that wrap across lines. Each chip
 * shows its keyword with a leading '#', but a tap passes the plain keyword to onClickEvent. The
 * caller owns the list and what happens when a chip is tapped.
 */
package search.tab

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material3.Text
import androidx.compose.ui.unit.dp
import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.compose.module.CustomModifier
import app.theme.AppColors
import com.cyrabex.buyer.R

@Composable
fun RecommendedKeywordUI(items: List<String>, onClickEvent: (String) -> Unit) {
    Column(
        modifier = Modifier.padding(top = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.search_tab_recommended_keyword),
            style = TextStyle(
                fontSize = dpToSp(15.dp),
                color = AppColors.color_92979B,
                fontWeight = FontWeight.Normal,
                fontFamily = AppFonts.robotoFontFamily
            )
        )

        // FlowRow starts a new line when the next chip would not fit in the remaining width, and
        // each line is aligned to the start edge.
        FlowRow(
            modifier = Modifier.padding(top = 5.dp),
            horizontalArrangement = Arrangement.Start
        ) {
            // An empty list shows only the heading, with no chips below it.
            items.forEach {
                Row(
                    verticalAlignment = Alignment.Top,
                    modifier = with(CustomModifier) {
                        // Padding comes first, so the 7dp top and end space sits outside the chip
                        // as a gap between neighbours. The border and background inside it share
                        // the same 5dp rounded shape, so the outline and fill line up, and
                        // modifiers after the padding apply only inside the gap.
                        Modifier
                            .padding(top = 7.dp, end = 7.dp)
                            .border(0.5.dp, AppColors.color_e4eaef, RoundedCornerShape(5.dp))
                            .background(AppColors.color_f4f7fa, RoundedCornerShape(5.dp))
                            .removeEffectClickable {
                                // Here it is the raw keyword, without the '#' that is added for
                                // display.
                                onClickEvent(it)
                            }
                    }
                ) {
                    Text(
                        text = "#$it",
                        modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp),
                        style = TextStyle(
                            fontSize = dpToSp(15.dp),
                            color = AppColors.color_0c0d0e,
                            fontWeight = FontWeight.Normal,
                            fontFamily = AppFonts.robotoFontFamily
                        )
                    )
                }
            }
        }
    }
}
