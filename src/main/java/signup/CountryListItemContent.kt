/*
 * Draws one row of a country dropdown list: a flag image, an 8 dp gap and the country name. An
 * instance is a composable item lambda for a lazy list and receives the item's index. Tapping the
 * row closes the list through the shared expanded state. onSelect is called only with a country
 * whose countryCode differs from the selected one. Rows are matched to the selection by
 * countryCode throughout, both for the click check and for choosing the name's color.
 */
package signup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.buyer.compose.GlideImageUI
import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.compose.module.CustomModifier
import app.theme.AppColors
import com.example.domain.model.countrylist.CountryInfo

internal class CountryListItemContent(
    val countries: List<CountryInfo>,
    val selected: CountryInfo,
    val onSelect: (CountryInfo) -> Unit,
    val expanded: MutableState<Boolean>,
    val fallbackImage: String,
): @Composable LazyItemScope.(Int)->Unit
{
    // The index i must fall within countries, since countries[i] throws IndexOutOfBoundsException
    // otherwise, so the lazy list's item count has to match countries.size.
    @Composable
    override fun invoke(scope: LazyItemScope, i: Int) {
        val ListItemInfo = countries[i]
        val mod = CustomModifier
        // closes the list and reports the item only when it differs from the current selection
        val onClick = remember(selected, ListItemInfo, onSelect) {
            { expanded.value = false; if (selected.countryCode != ListItemInfo.countryCode) onSelect(ListItemInfo) }
        }
        // The 10 dp padded modifier and the cached click handler go to the CustomModifier helper
        // together, and the row uses the modifier it returns.
        val uiMod = mod.removeEffectClickable(Modifier.padding(10.dp), onClick)

        // UI : Row
        Row(
            modifier = uiMod,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // UI : Box
            Box(modifier = Modifier.width(36.dp).height(24.dp), contentAlignment = Alignment.TopStart) {
                // The flag is drawn inside a fixed 36 by 24 dp box anchored at the top start, so
                // the name starts at the same place on every row; fallbackImage is passed along
                // with the item's imgUrl.
                GlideImageUI(ListItemInfo.imgUrl, fallbackImage)
            }
            // After this gap the name takes weight 1f, filling the rest of the row. Its color is
            // color_00AB68 when its countryCode equals the selected one, otherwise color_0c0d0e.
            Spacer(Modifier.width(8.dp))
            // UI : Text
            Text(
                text = ListItemInfo.countryNm,
                modifier = Modifier.weight(1f),
                color = if (selected.countryCode != ListItemInfo.countryCode) AppColors.color_0c0d0e else AppColors.color_00AB68,
                fontSize = dpToSp(14.dp),
                fontWeight = FontWeight.Normal,
                fontFamily = AppFonts.robotoFontFamily
            )
        }

    }
}
