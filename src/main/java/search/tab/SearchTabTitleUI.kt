/*
 * Renders one tab's title as centered, medium-weight Roboto text with 5 dp horizontal and 10 dp
 * vertical padding, in a darker color when the tab is selected.
 */
package search.tab

import androidx.compose.material.Text
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.theme.AppColors

internal class SearchTabTitleUI(
    private val tabIndex: Int,
    private val selectedIndex: Int,
    private val title: String,
) {
    @Composable
    operator fun ColumnScope.invoke() {
        // Selection is a plain index match: tabIndex 2 with selectedIndex 2 gets color_0c0d0e, and
        // any other selectedIndex gets color_92979B.
        val textColor = if (tabIndex == selectedIndex) {
            AppColors.color_0c0d0e
        } else {
            AppColors.color_92979B
        }
        Text(
            text = title,
            modifier = Modifier.padding(
                horizontal = 5.dp,
                vertical = 10.dp
            ),
            style = TextStyle(
                color = textColor,
                fontSize = 14.dp.dpToSp(),
                fontWeight = FontWeight.Medium,
                fontFamily = AppFonts.robotoFontFamily,
                textAlign = TextAlign.Center,
            )
        )
    }
}
