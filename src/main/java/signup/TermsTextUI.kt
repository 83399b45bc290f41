/*
 * Draws one terms section as two full-width texts. The pair's first value is a bold heading at
 * size 18 with 10 dp of space above it, and the second is a normal-weight body at size 11 in
 * another color.
 */
package signup

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.theme.AppColors

/**
 * Both texts are emitted straight into the caller's layout with no container, so the parent
 * decides how they are arranged; in a column the heading sits above the body.
 */
@Composable
internal fun TermsTextUI(terms : Pair<String, String>) {

    // UI : Text Category
    Text(
        text = terms.first,
        modifier = Modifier.fillMaxWidth().padding(top = 10.dp),
        color = AppColors.color_333333,
        fontSize = dpToSp(18.dp),
        fontWeight = FontWeight.Bold,
        fontFamily = AppFonts.robotoFontFamily
    )
    // UI : Text Content
    Text(
        text = terms.second,
        modifier = Modifier.fillMaxWidth(),
        color = AppColors.color_777777,
        fontSize = dpToSp(11.dp),
        fontWeight = FontWeight.Normal,
        fontFamily = AppFonts.robotoFontFamily
    )
}
