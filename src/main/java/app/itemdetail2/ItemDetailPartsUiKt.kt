/*
 * Renders a related-parts section as a vertical stack: a right-aligned header link, a bold title
 * and a horizontally scrolling row of cells. The app version is read once per composition from the
 * activity behind LocalContext. That version, the currency and the callback are handed unchanged
 * to every cell. Cells come from RelatedPartsItem, which returns a function that is called with
 * the lazy item scope and the cell index, so each cell gets the whole list plus its position
 * rather than a single element.
 */
package app.itemdetail2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cyrabex.buyer.R
import app.compose.module.AppFonts
import app.compose.module.CustomModifier
import app.compose.module.SearchStringUtils
import app.buyer.compose.dpToSp
import app.theme.AppColors
import com.example.domain.model.itemdetail.RelatedPartsInfo

/**
 * Section listing related parts as a horizontal row. A header link reports NAME_OF_PARTS, and each
 * cell reports its part's detail path.
 */
@Composable
fun ItemDetailPartsUI(currency: String, partsList: List<RelatedPartsInfo>, onClickEvent: (String) -> Unit) {
    // This is looked up again on every recomposition, using the activity found through the current
    // context. The same value then goes to all cells below.
    val version = app.util2.AppVersionProvider.getAppVersion(app.compose.module.ActivityFinder.findActivity(LocalContext.current))
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 15.dp, top = 15.dp, end = 15.dp, bottom = 40.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // ===============內嵌連結========================
        Text(
            text = buildAnnotatedString {
                // A single plain append with no spans gives the localised label followed by " >".
                // TextAlign.End together with fillMaxWidth pushes it to the right edge.
                append("${stringResource(id = R.string.common_button_nameOfPart)} >")
            },
            modifier = CustomModifier.removeEffectClickable(Modifier.fillMaxWidth()){
                // Because the modifier fills the width, the whole row responds to taps, not only
                // the visible label.
                onClickEvent(ItemEventCode.NAME_OF_PARTS)
            },
            style = TextStyle(
                color = AppColors.color_92979B,
                fontSize = dpToSp(14.dp),
                fontWeight = FontWeight.Normal,
                fontFamily = AppFonts.robotoFontFamily,
                textAlign = TextAlign.End
            )
        )

        // ===============標題========================
        Text(
            text = stringResource(id = R.string.family_of_this_item),
            modifier = Modifier
                .padding(top = 15.dp)
                .fillMaxWidth(),
            style = TextStyle(
                color = AppColors.color_0c0d0e,
                fontSize = dpToSp(22.dp),
                fontWeight = FontWeight.Bold,
                fontFamily = AppFonts.robotoFontFamily
            )
        )

        // =================列表============================
        LazyRow(
            modifier = Modifier.padding(top = 25.dp)) {
            // One cell is built per list index: with three parts, indices 0, 1 and 2 are built. An
            // empty list yields an empty row, while the header link and title still render.
            items(partsList.size) { index ->
                // Currency and imageHost are shared by every cell; each cell reports its part's
                // detail path.
                RelatedPartsItem(partsList, onClickEvent, version, currency)(this, index)
            }
        }
    }
}
