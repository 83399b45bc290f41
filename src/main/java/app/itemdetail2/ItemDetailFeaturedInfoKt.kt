/*
 * Renders the item's special-feature section: a bold header with an arrow icon, then one row per
 * feature that pairs its name with a YES or NO answer. The data comes from the view model's item
 * info state. The arrow's click is not handled here but passed out through onClickEvent. When the
 * feature list is null, only the header is drawn.
 */
package app.itemdetail2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.viewmodel.NewItemDetailViewModel
import com.example.domain.model.itemdetail.DetailItemSpecialFeatureInfo
import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import java.util.Locale

@Composable
fun ItemDetailFeaturedInfoUI(
    viewModel: NewItemDetailViewModel,
    onClickEvent: () -> Unit
) {
    // remember keeps the holder returned on the first composition, so the view model must update
    // that same holder rather than replace it. Reading value on the next line is what ties
    // recomposition to the item info.
    val itemInfoState = remember { viewModel.itemInfo }
    val itemInfo = itemInfoState.value

    Column(
        modifier = Modifier
            .padding(start = 20.dp, top = 40.dp, end = 20.dp, bottom = 40.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header row with the title text followed by the arrow. Only the 24dp icon is clickable,
        // not the title text.
        Row(
            modifier = Modifier
                .padding(bottom = 20.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.item_detail_1),
                modifier = Modifier.padding(end = 5.dp),
                color = AppColors.color_0c0d0e,
                fontSize = 22.dp.dpToSp(),
                fontWeight = FontWeight.Bold,
                fontFamily = AppFonts.robotoFontFamily
            )
            Image(
                painter = painterResource(id = R.drawable.js_ic_arrow_right),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .clickable { onClickEvent() }
            )
        }
        // A null list draws nothing under the header, and an empty list gives the same result.
        val list: List<DetailItemSpecialFeatureInfo>? = itemInfo.specialFeatureInfo
        if (list != null) {
            for (detailItemSpecialFeatureInfo in list) {
                // One rounded, shaded row is drawn per feature, in list order, with a 5dp gap
                // above each row.
                Row(
                    modifier = Modifier
                        .padding(top = 5.dp)
                        .fillMaxWidth()
                        .background(color = AppColors.color_F4F7FA, shape = RoundedCornerShape(6.dp)),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) lets the name fill the remaining width, which pushes the YES or
                    // NO text to the row's end edge.
                    Text(
                        text = detailItemSpecialFeatureInfo.specialFeatureName,
                        modifier = Modifier.weight(1.0f).padding(start = 15.dp, top = 10.dp, end = 15.dp, bottom = 10.dp),
                        color = AppColors.color_707578,
                        fontSize = 16.dp.dpToSp(),
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppFonts.robotoFontFamily,
                        textAlign = TextAlign.Start
                    )
                    // A flag of "Y" (any case) is shown as a highlighted "YES"
                    Text(
                        text = if (detailItemSpecialFeatureInfo.specialFeatureFlag.uppercase(Locale.ROOT) == "Y") "YES" else "NO",
                        modifier = Modifier.padding(end = 15.dp),
                        color = if (detailItemSpecialFeatureInfo.specialFeatureFlag.uppercase(Locale.ROOT) == "Y") AppColors.color_d10023 else AppColors.color_0c0d0e,
                        fontSize = 16.dp.dpToSp(),
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppFonts.robotoFontFamily,
                        textAlign = TextAlign.Start
                    )
                }
            }
        }
    }
}
