/*
 * Acts as a composable decorator that places the given content in a top-start Box and, while the
 * keyword is empty, draws a hint string behind it. The keyword is fixed when the object is built,
 * so the caller needs a new instance once the text changes.
 */
package search.tab

import androidx.compose.foundation.layout.Box
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.theme.AppColors
import com.cyrabex.buyer.R

class SearchTabKeyWordContent(private val keyword: String) : @Composable (@Composable () -> Unit) -> Unit {
    @Composable
    override fun invoke(content: @Composable () -> Unit) {
        Box(contentAlignment = Alignment.TopStart) {
            // Only a truly empty keyword shows the hint; a string of spaces hides it.
            if (keyword.isEmpty()) {
                Text(
                    text = stringResource(R.string.mcom_search_tab_home_hint_text),
                    fontSize = 15.dp.dpToSp(),
                    color = AppColors.color_c1c6c9,
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily
                )
            }
            // The content is drawn after the hint, so it stacks on top within the Box.
            content.invoke()
        }
    }
}
