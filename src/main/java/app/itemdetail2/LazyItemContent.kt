/*
 * Renders one tile of a lazy list from an array of names. Each tile is a bordered square holding
 * an icon above the name, and tapping it passes that name to the callback. The icon is picked by
 * comparing the name with two localized strings. Any name matching neither string gets the
 * quick-pay icon. Callers invoke the instance like a function inside a lazy list item block,
 * passing the item index.
 */
package app.itemdetail2

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cyrabex.buyer.R
import app.buyer.compose.dpToSp
import app.compose.module.robotoFontFamily
import app.theme.color_707578
import app.theme.color_d8dde1

// 목록 아이템 컴포저블
class LazyItemContent(
    private val items: Array<String>,
    private val onItemClick: (String) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie in 0 until items.size, or the array access throws.
        val name = items[index]

        // The 10 dp end padding sits inside the 154 dp size. The border and the tile's clickable
        // therefore cover a 144 dp wide by 154 dp tall area, leaving a 10 dp gap before the next
        // tile.
        Column(
            modifier = Modifier
                .size(154.dp)
                .padding(end = 10.dp)
                .border(1.dp, color_d8dde1, RoundedCornerShape(5.dp))
                .clickable { onItemClick(name) },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The match is an exact string comparison against the current locale's resources. A
            // name written in another language or with different casing falls through to the
            // quick-pay icon.
            val icon = when {
                name == stringResource(R.string.reabasics_sign_in) -> painterResource(R.drawable.back_view_icon_signin)
                name == stringResource(R.string.reabasics_sign_up) -> painterResource(R.drawable.back_view_icon_signup)
                else -> painterResource(R.drawable.back_view_icon_quickpay)
            }

            Image(
                painter = icon,
                contentDescription = null,
                modifier = Modifier.padding(start = 20.dp, end = 20.dp)
            )

            // The 15 dp vertical padding lies outside the text's own clickable, while the 10 dp
            // side padding lies inside it. A tap on the text is handled by this inner clickable
            // instead of the tile's, so the callback still fires once.
            Text(
                text = name,
                modifier = Modifier
                    .padding(top = 15.dp, bottom = 15.dp)
                    .fillMaxWidth()
                    .clickable { onItemClick(name) }
                    .padding(start = 10.dp, end = 10.dp),
                style = TextStyle(
                    color = color_707578,
                    fontSize = 16.dp.dpToSp(),
                    fontWeight = FontWeight.Normal,
                    fontFamily = robotoFontFamily,
                    textAlign = TextAlign.Center
                )
            )
        }
    }
}
