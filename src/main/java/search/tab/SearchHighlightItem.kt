/*
 * Renders one row of a lazy list of search suggestions and marks the matched part of the query in
 * a green, medium-weight span. SearchHighlightItem is itself a composable LazyItemScope.(Int) ->
 * Unit, so an instance can serve as a lazy list's item content, with the list supplying the
 * position that picks the string from items. Tapping the row goes to onClick through a remembered
 * WordClickAction.
 */
package search.tab

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.compose.module.CustomModifier
import app.theme.AppColors

class SearchHighlightItem(
    private val items : List<String>,
    private val onClick: (String) -> Unit,
    private val query: String
): @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        position: Int
    ) {
        // position must lie within items, or this lookup throws before anything is drawn.
        val content = items[position]

        // Highlights the first case-insensitive occurrence of the query
        val annotatedString = buildAnnotatedString {
            append(content)
            if(query.isNotEmpty() && content.contains(query, true)){
                // For content "Running Shoes" and query "shoe", index is 8 and the span runs from
                // 8 to 12, so "Shoe" gets the green style while the rest keeps the base dark
                // colour.
                val index = content.indexOf(query, startIndex = 0, ignoreCase = true)
                if(index >= 0){
                    addStyle(
                        style = SpanStyle(
                            color = AppColors.color_15b373,
                            fontSize = 15.dp.dpToSp(),
                            fontWeight = FontWeight.Medium,
                            fontFamily = AppFonts.robotoFontFamily
                        ),
                        start = index,
                        end = index + query.length
                    )
                }
            }
        }

        // Keyed on both onClick and content, so a reused row slot builds a fresh action when its
        // text or callback changes instead of keeping the old word.
        val removeEffectAction = remember(onClick, content) {
            WordClickAction(content = content, onClick = onClick)
        }

        Text(
            text = annotatedString,
            modifier = CustomModifier.removeEffectClickable(
                modifier = Modifier
                    .padding(horizontal = 15.dp),
                onClickEvent = removeEffectAction
            )
                .padding(
                    top = 15.dp,
                ),
            style = TextStyle(
                color = AppColors.color_0c0d0e,
                fontSize = 15.dp.dpToSp(),
                fontWeight = FontWeight.Medium,
                fontFamily = AppFonts.robotoFontFamily
            )
        )
    }

}
