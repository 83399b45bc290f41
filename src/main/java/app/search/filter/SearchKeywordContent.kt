/*
 * Draws the search field's input inside a Box and shows a placeholder text behind it while the
 * keyword state is empty. It is a composable function that takes innerTextField, which matches the
 * shape of BasicTextField's decorationBox. Because it reads keywordState.value during composition,
 * a change to the keyword recomposes it.
 */
package app.search.filter

import androidx.compose.material.Text
import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.theme.AppColors
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.cyrabex.buyer.R

internal class SearchKeywordContent(
    private val keywordState: MutableState<String>
) : @Composable (@Composable () -> Unit) -> Unit {
    @Composable
    override fun invoke(innerTextField: @Composable () -> Unit) {
        // The lambda's parameter shares the field's name and is called only with keywordState, so
        // it reads the current keyword.
        val currentKeyword: (MutableState<String>) -> String = { keywordState -> keywordState.value }
        Box(
            contentAlignment = Alignment.CenterStart,
        ) {
            // Placeholder shown only while no keyword has been entered
            if (currentKeyword(keywordState).isEmpty()) Text(
                text = stringResource(R.string.place_holder_blank),
                modifier = Modifier.fillMaxWidth(),
                color = AppColors.color_c1c6c9,
                fontSize = 14.dp.dpToSp(),
                fontWeight = FontWeight.Normal,
                fontFamily = AppFonts.robotoFontFamily,
            )
            // innerTextField is emitted after the placeholder, so it is drawn on top of it, and
            // both are aligned to the center-left of the Box.
            innerTextField()
        }
    }
}
