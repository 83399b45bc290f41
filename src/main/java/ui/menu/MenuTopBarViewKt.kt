/*
 * Shows the menu heading from the luxury_class_menu string resource in bold 24-size Roboto. The
 * caller's modifier is chained after the built-in full width and the 10 dp vertical and 24 dp
 * horizontal padding, so whatever it adds applies inside that padding rather than replacing it.
 */
package ui.menu

import com.cyrabex.buyer.R
import app.compose.module.robotoFontFamily
import app.buyer.compose.dpToSp
import app.theme.color_404040
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text

@Composable
fun MenuTopBarView(modifier: Modifier) {
    Text(
        text = stringResource(R.string.luxury_class_menu),
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                vertical = 10.dp,
                horizontal = 24.dp,
            )
            .then(modifier),
        style = TextStyle(
            color = color_404040,
            fontSize = 24.dp.dpToSp(),
            fontWeight = FontWeight.Bold,
            fontFamily = robotoFontFamily,
        )
    )
}
