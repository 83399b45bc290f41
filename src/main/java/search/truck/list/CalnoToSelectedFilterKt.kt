/*
 * Draws one row of filter controls for the truck list: a scrolling strip of four filter buttons,
 * then a reset label at the end. Each button reports its tap through FilterButtonClick with its
 * own SelectedFilterType, and the label reports through createSelectedFilterNavEvent on the same
 * CalnoToViewModel. While composing, the row reads viewModel.uiState.value.isSelectedFilter, and
 * when it is true it adds a small green check badge to the reset label.
 */
package search.truck.list

import ui.search.common.FilterButtonUI
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.buyer.compose.dpToSp
import app.compose.module.CustomModifier.removeEffectClickable
import app.compose.module.robotoFontFamily
import app.theme.color_00AB68 as Color_00AB68
import app.theme.color_0c0d0e as Color_0c0d0e
import app.theme.color_white as Color_white
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.search.truck.view_model.CalnoToViewModel
import com.example.domain.model.search.route.SelectedFilterType

@Composable
fun CalnoToSelectedFilterUI(
    viewModel: CalnoToViewModel
) {

    // The LazyRow indexes into this list, so its order is the on-screen order of the buttons. A
    // type added here without its own branch in the when below shows an empty label.
    val filterType = listOf(
        SelectedFilterType.Model,
        SelectedFilterType.Year,
        SelectedFilterType.Price,
        SelectedFilterType.Feature
    )

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // weight(1f) gives the strip all the width the reset box does not need. The reset label
        // keeps its full width at the right end, and the buttons scroll within the space that is
        // left.
        LazyRow(
            modifier = Modifier
                .padding(end = 8.dp)
                .weight(1f),
            content = {
                items(filterType.size) { index ->
                    val type = filterType[index]
                    // Each listed type maps to a string resource looked up by numeric id. Any
                    // other SelectedFilterType falls to the else branch and gets an empty label.
                    val label = when (type) {
                        SelectedFilterType.Model -> stringResource(2131886618)
                        SelectedFilterType.Year -> stringResource(2131886733)
                        SelectedFilterType.Price -> stringResource(2131886654)
                        SelectedFilterType.Feature -> stringResource(2131887566)
                        else -> ""
                    }
                    // Each tap builds a new FilterButtonClick from the view model and this
                    // button's type, then invokes it at once.
                    FilterButtonUI(label) { FilterButtonClick(viewModel, type).invoke() }
                }
            }
        )

        // The whole box is the tap target, so a tap on the label or on the badge calls
        // createSelectedFilterNavEvent.
        Box(
            modifier = Modifier.removeEffectClickable { viewModel.createSelectedFilterNavEvent() },
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = stringResource(id = R.string.reset),
                modifier = Modifier
                    .padding(end = 15.dp)
                    .align(Alignment.Center),
                color = Color_0c0d0e,
                fontFamily = robotoFontFamily,
                fontWeight = FontWeight.Medium,
                textDecoration = TextDecoration.Underline,
                fontSize = 15.dp.dpToSp()
            )

            // The 20 dp bottom padding comes before size, so the badge takes 35 dp of height. Only
            // its top 15 dp is the green circle, placed in the box's upper right corner.
            if (viewModel.uiState.value.isSelectedFilter) {
                Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(bottom = 20.dp)
                        .size(15.dp)
                        .background(Color_00AB68, shape = CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    // The 3 dp padding leaves a 9 dp white-tinted check inside the 15 dp circle.
                    Image(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(3.dp),
                        painter = painterResource(id = R.drawable.check),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(Color_white)
                    )
                }
            }
        }
    }
}
