/*
 * Draws the column of section titles, with MenuTitleListView emitting one MenuTitleItemView per
 * section in list order. Only the row whose position equals selectedIndex gets a white background,
 * and the rest stay transparent, so an index outside the list highlights nothing. A tap hands that
 * row's position back through onTitleClick, and the caller keeps the selection state.
 */
package ui.menu

import app.menu.SubMenu
import app.compose.module.CustomModifier.removeEffectClickable
import app.compose.module.robotoFontFamily
import app.buyer.compose.dpToSp
import app.theme.color_707578
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.material.Text

@Composable
fun MenuTitleItemView(
    text: String, backgroundColor: Color, onClick: () -> Unit,
) {
    // The background and click handler come before the padding, so the highlight and the tappable
    // area both cover the 21 dp vertical padding as well as the text.
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .removeEffectClickable { onClick.invoke() }
            .padding(vertical = 21.dp),
        style = TextStyle(
            color = color_707578,
            fontSize = 14.dp.dpToSp(),
            fontWeight = FontWeight.Medium,
            fontFamily = robotoFontFamily,
            textAlign = TextAlign.Center,
        )
    )
}

@Composable
fun MenuTitleListView(
    modifier: Modifier,
    sections: List<Pair<String, List<SubMenu>>>,
    selectedIndex: Int,
    onTitleClick: (Int) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only the title half of each pair is read; the submenu lists are not used here.
        sections.forEachIndexed { index, section ->
            val (title) = section
            val backgroundColor =
                if (index == selectedIndex) Color.White else Color.Transparent
            // Each click lambda captures its own index, so tapping the third title reports 2.
            MenuTitleItemView(
                text = title,
                backgroundColor = backgroundColor,
                onClick = {
                    onTitleClick(index)
                }
            )
        }
    }
}
