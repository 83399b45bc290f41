/*
 * Draws the filter bar: a horizontally scrolling row of Model, Year and Price buttons, each
 * running FilterSelectAction for its own type. After the buttons comes an underlined filter text
 * that sends MoveSearchFilterEvent with NONE when tapped. A green check badge sits over that text
 * whenever uiState.isSelectedFilter is true. The row of buttons gets only the width the text
 * leaves, so the text stays at the right end.
 */
package app.ui.searchbus

import app.search.event.MoveSearchFilterEvent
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
import app.theme.color_00AB68
import app.theme.color_0c0d0e
import app.theme.color_white
import app.compose.module.robotoFontFamily
import app.compose.module.CustomModifier
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.search.bus.view_model.SearchBusViewModel
import com.example.domain.model.search.route.SelectedFilterType

@Composable
fun SearchBusSelectedFilterUI(viewModel: SearchBusViewModel) {


    // The order of this list sets the order of the buttons from the start edge.
    val filters = listOf(
        SelectedFilterType.Model,
        SelectedFilterType.Year,
        SelectedFilterType.Price,
    )


    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // The unweighted filter text is measured first, so weight(1f) gives the buttons only the
        // leftover width, and they scroll inside it when they don't fit.
        LazyRow(
            modifier = Modifier
                .padding(end = 8.dp)
                .weight(1f),
            content = {
                items(filters.size) { index ->
                    val type = filters[index]
                    // Labels come from literal resource ids; any type other than these three would
                    // get an empty label.
                    val label = when (type) {
                        SelectedFilterType.Model -> stringResource(2131886618)
                        SelectedFilterType.Year -> stringResource(2131886733)
                        SelectedFilterType.Price -> stringResource(2131886654)
                        else -> ""
                    }
                    // A new FilterSelectAction is made for this button's type and invoked at once,
                    // so each click acts on the type of the tapped button.
                    FilterButtonUI(label) { FilterSelectAction(viewModel, type).invoke() }
                }
            },
        )

        // The whole Box, text and badge together, is one tap target, and it sends NONE rather than
        // a specific filter type.
        Box(
            modifier = CustomModifier.removeEffectClickable(
                Modifier,
                onClickEvent = { viewModel.setEvent(MoveSearchFilterEvent(SelectedFilterType.NONE)) }
            ),
            contentAlignment = Alignment.TopStart
        ) {

            // The 15dp end padding matches the badge's 15dp width, so the badge aligned at TopEnd
            // sits beside the text rather than over it.
            Text(
                modifier = Modifier
                    .padding(end = 15.dp)
                    .align(Alignment.Center),
                text = stringResource(R.string.filter),
                color = color_0c0d0e,
                fontSize = 15.dp.dpToSp(),
                fontWeight = FontWeight.Medium,
                fontFamily = robotoFontFamily,
                textDecoration = TextDecoration.Underline,
            )


            if (viewModel.uiState.value.isSelectedFilter) {
                // Padding comes before size, so this element is 15dp wide and 35dp tall, and the
                // green circle is drawn only in its top 15dp because background follows size.
                Box(
                    modifier = Modifier
                        .padding(bottom = 20.dp)
                        .size(15.dp)
                        .background(
                            color = color_00AB68,
                            shape = CircleShape
                        )
                        .align(Alignment.TopEnd),
                    contentAlignment = Alignment.Center
                ) {

                    // 3dp of padding on each side leaves a 9dp check icon inside the 15dp circle.
                    Image(
                        painter = painterResource(id = R.drawable.check),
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
