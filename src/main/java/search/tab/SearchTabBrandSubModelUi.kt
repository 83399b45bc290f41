/*
 * Draws one sub-model entry of a brand filter list: a tappable row holding an arrow icon, the
 * entry's name and its formatted count, a divider under it, and, only when this entry is the
 * selected one, its nested models beneath. Selection is never stored here; it is worked out each
 * time from selectedModel, so the caller owns that state and must change it when onClickSubModel
 * fires. That callback carries no argument, so the caller's own closure has to know which entry
 * was tapped. Taps on nested models are passed on through onClickModel.
 */
package search.tab

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.compose.module.CustomModifier
import app.theme.AppColors
import util.PriceFormatter
import com.example.domain.model.searchfilter.FilterResInfo
import com.cyrabex.buyer.R

@Composable
fun SearchTabBrandSubModelUI(
    subModelItem: FilterResInfo,
    subModels: List<FilterResInfo>?,
    selectedModel: FilterResInfo?,
    onClickSubModel: () -> Unit,
    onClickModel: (FilterResInfo) -> Unit,
) {
    // Matching is by code only, so a different object with the same code still counts as selected.
    // A null selectedModel gives false, leaving the row collapsed and its arrow unrotated.
    val isSelected = selectedModel != null && (selectedModel.code == subModelItem.code)
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The tap handler wraps the full-width modifier before the vertical padding is added,
            // so the 10dp padding sits inside the tappable row.
            Row(
                modifier = CustomModifier
                    .removeEffectClickable(Modifier.fillMaxWidth()) { onClickSubModel() }
                    .padding(vertical = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon is turned 90 degrees while selected and left at 0 otherwise, which
                // marks whether the entry is expanded.
                Image(
                    painter = painterResource(id = R.drawable.icon_arrow_black_right),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 24.dp)
                        .size(24.dp)
                        .graphicsLayer(rotationZ = if (isSelected) 90f else 0f)
                )
                // weight(1f) gives the name all the width left over, which pushes the count to the
                // row's end. A selected name is drawn in color_15b373.
                Text(
                    text = subModelItem.name,
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 10.dp),
                    style = TextStyle(
                        color = if (isSelected) AppColors.color_15b373 else AppColors.color_0c0d0e,
                        fontSize = 16.dp.dpToSp(),
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppFonts.robotoFontFamily
                    )
                )
                Text(
                    text = PriceFormatter.getNumberFormatComma(subModelItem.count),
                    style = TextStyle(
                        color = AppColors.color_aaaaaa,
                        fontSize = 16.dp.dpToSp(),
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppFonts.robotoFontFamily
                    )
                )
            }
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = AppColors.color_aaaaaa,
                thickness = 0.5.dp
            )
        }
        // Both conditions are needed. A selected entry whose subModels is null shows nothing below
        // it, and an empty list also adds nothing. Nested models are inset 48dp, deeper than the
        // row's 24dp icon inset.
        if (isSelected && subModels != null) {
            subModels.forEach {
                // Each nested model's click is forwarded through onClickModel.
                SearchTabBrandModelUI(
                    item = it,
                    startPadding = 48.dp,
                    onClickModel = {
                        onClickModel.invoke(it)
                    }
                )
            }
        }
    }
}
