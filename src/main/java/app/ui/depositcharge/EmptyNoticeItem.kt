/*
 * Shows an underlined, bold, centred two-line help prompt as a lazy-list item, but only when the
 * given list has no elements; tapping it calls the callback with the fixed value 14.
 */
package app.ui.depositcharge

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.cyrabex.buyer.R
import app.compose.module.AppFonts
import app.compose.module.CustomModifier
import app.compose.util.dpToSp
import app.theme.AppColors

class EmptyNoticeItem(
    private val items: List<*>,
    private val onClick: Function1<Int, Unit>
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Any non-empty list, whatever its element type, makes this item emit nothing, so it takes
        // up no space.
        if (items.isEmpty()) {
            // Keyed on onClick, so the click modifier receives the same lambda across
            // recompositions and a new one only when a different callback is passed.
            val clickAction = remember(onClick) {
                { onClick(14) }
            }
            val modifier = with(CustomModifier) {
                Modifier
                    .padding(top = 150.dp)
                    .fillMaxWidth()
                    .removeEffectClickable(clickAction)
            }

            // The two string resources are joined with a newline so they show as two centred lines
            // under one click target.
            Text(
                text = stringResource(id = R.string.info_need_assistance_label) + "\n" +
                    stringResource(id = R.string.hint_title_help_center),
                modifier = modifier,
                style = TextStyle(
                    color = AppColors.color_2473FF,
                    fontSize = 20.dp.dpToSp(),
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFonts.robotoFontFamily,
                    textAlign = TextAlign.Center,
                    textDecoration = TextDecoration.Underline
                )
            )
        }
    }
}
