/*
 * Emits one full-width dropdown item per keyword inside a column. Tapping an item runs an
 * ActionRunnable given the keyword, the view model and both state holders. The menu's open flag
 * and chosen keyword are therefore owned by the caller and shared with it.
 */
package app.search.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.theme.AppColors
import com.cyrabex.buyer.ui.fragment.compose.ui.search.keyword.NewSearchKeywordViewModel

class SearchFilterDropdownItems(
    private val keywords: Array<String>,
    private val viewModel: NewSearchKeywordViewModel,
    private val menuExpanded: MutableState<Boolean>,
    private val selectedKeyword: MutableState<String>,
) {
    @Composable
    operator fun ColumnScope.invoke() {
        // Items follow array order, and an empty array emits none.
        keywords.forEach { keyword ->
            DropdownMenuItem(
                onClick = remember(keyword, viewModel) {
                    ActionRunnable(keyword, viewModel, menuExpanded, selectedKeyword, 0)
                },
                modifier = Modifier.fillMaxWidth(),
                content = {
                    Text(text = keyword,
                        modifier = Modifier.fillMaxWidth(),
                        color = AppColors.color_0c0d0e,
                        fontSize = 15.dp.dpToSp(), fontWeight = FontWeight.Normal,
                        fontFamily = AppFonts.robotoFontFamily,
                    )
                }
            )

        }
    }
}
