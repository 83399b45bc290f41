/*
 * Draws a tappable row inside a lazy list, holding a grey-tinted icon and label aligned to its
 * end; a tap calls the callback with the fixed value 13. Unlike the sibling classes it implements
 * no function type. It declares invoke as an operator extension on LazyItemScope, so a call needs
 * both an instance and an item scope in reach, for example with(row) { invoke() } inside an item
 * block.
 */
package app.ui.depositcharge

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.module.AppFonts
import app.compose.module.CustomModifier
import app.buyer.compose.dpToSp
import app.theme.AppColors

class IconTextRow(
    private val onClick: Function1<Int, Unit>
) {

    @Composable
    operator fun LazyItemScope.invoke() {
        // Remembered per onClick, so the click modifier gets a stable lambda across
        // recompositions.
        val localClick = remember(onClick) {
            { onClick.invoke(13) }
        }

        Row(
            modifier = with(CustomModifier) {
                Modifier
                    .padding(top = 10.dp)
                    .removeEffectClickable(localClick)
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weighted spacer takes up all free width. Arrangement.Start therefore has no
            // visible effect, and the icon and text sit at the row's end.
            Spacer(modifier = Modifier.weight(1f))

            // The icon and the text share the tint color_92979B; the text's 3dp start padding is
            // the only gap between them.
            Image(
                painter = painterResource(id = 2131231326),
                contentDescription = null,
                modifier = Modifier.size(17.dp),
                colorFilter = ColorFilter.tint(AppColors.color_92979B)
            )

            Text(
                text = stringResource(id = 2131887446),
                color = AppColors.color_92979B,
                fontSize = 15.dp.dpToSp(),
                fontFamily = AppFonts.robotoFontFamily,
                fontWeight = FontWeight.Normal,
                modifier = Modifier.padding(start = 3.dp)
            )
        }
    }
}
