/*
 * Builds the selected-filter bar: a horizontally scrolling row of Category, Year and Price buttons
 * sits beside a tappable underlined label that sends MoveFilterAction with NONE to the view model.
 * A small green reset badge is drawn at that label's top-right corner only while the current
 * state's isSelectedFilter is true.
 */
package search_list

import app.compose.module.CustomModifier
import app.compose.module.robotoFontFamily
import app.theme.color_00AB68
import app.theme.color_0c0d0e
import app.theme.color_white
import app.search.ui4.MoveFilterAction
import ui.search.common.FilterButtonUI
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.search.equip.view_model.RenbeNorViewModel
import com.example.domain.model.search.route.SelectedFilterType
import app.buyer.compose.dpToSp

@Composable
fun RenbeNorSelectedFilterUI(
    viewModel: RenbeNorViewModel
) {
    val selectedFilter = listOf(
        SelectedFilterType.Category,
        SelectedFilterType.Year,
        SelectedFilterType.Price,
    )

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the LazyRow whatever width the Box leaves, so the buttons scroll
        // instead of pushing the label off screen. The 8dp end padding keeps a gap between the row
        // and the label.
        LazyRow(
            modifier = Modifier
                .padding(end = 8.dp)
                .weight(1f),
        ) {
            items(selectedFilter.size) { index ->
                val type = selectedFilter[index]
                // The else branch keeps the when exhaustive for other SelectedFilterType values
                // and would give an empty label, but the fixed list above never reaches it.
                val label = when (type) {
                    SelectedFilterType.Category -> stringResource(R.string.filter_tab_category)
                    SelectedFilterType.Year -> stringResource(2131886733)
                    SelectedFilterType.Price -> stringResource(2131886654)
                    else -> ""
                }
                // Each click builds a FilterSelectAction for that button's own type and invokes it
                // at once.
                FilterButtonUI(label) { FilterSelectAction(viewModel, type).invoke() }
            }
        }
        Box(
            modifier = with(CustomModifier) {
                Modifier.removeEffectClickable {
                    viewModel.setEvent(MoveFilterAction(SelectedFilterType.NONE))
                }
            },
            contentAlignment = Alignment.TopStart
        ) {
            // The 15dp end padding leaves room for the 15dp badge aligned at TopEnd, so the badge
            // does not cover the text.
            Text(
                text = stringResource(R.string.MTLnbca33fd1d2007bb04c),
                modifier = Modifier
                    .padding(end = 15.dp)
                    .align(Alignment.Center),
                color = color_0c0d0e,
                fontSize = dpToSp(15.dp),
                fontWeight = FontWeight.Medium,
                fontFamily = robotoFontFamily,
                textDecoration = TextDecoration.Underline
            )

            if ((viewModel.uiState.value).isSelectedFilter) {
                // The bottom padding comes before size, so the badge takes 15 by 35dp of layout
                // and paints its circle in the top 15dp. This makes the Box at least 35dp tall.
                Box(
                    modifier = Modifier
                        .padding(bottom = 20.dp)
                        .size(15.dp)
                        .background(color_00AB68, CircleShape)
                        .align(Alignment.TopEnd),
                    contentAlignment = Alignment.Center
                ) {
                    // The 3dp padding leaves a 9dp white-tinted icon inside the 15dp circle.
                    Image(
                        painter = painterResource(id = R.drawable.v7_reset_2),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(3.dp)
                            .align(Alignment.Center),
                        colorFilter = ColorFilter.tint(color_white)
                    )
                }
            }
        }
    }
}
