/*
 * Renders the home screen's top-view section: a styled headline saying how many visitors viewed
 * the items, followed by a horizontal row of those items. HomeTopViewUI reads the list, country
 * name and currency from the view model. It passes the list size into HomeTopViewTitleUI, so the
 * number in the headline always equals the number of items in the row. The row content is built by
 * LazyRowContent, which gets 2 as its last argument.
 */
package app.home.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.buyer.compose.dpToSp
import app.compose.module.robotoFontFamily
import app.theme.AppColors
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel

@Composable
fun HomeTopViewTitleUI(count: Int, topViewCountry: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 15.dp, end = 5.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The headline is built from four pieces joined by single spaces, and only the count is
        // coloured. For a count of 5 and a country name C, it reads: the amazing string, a green
        // 5, the visitors string, then C.
        val title = buildAnnotatedString {
            append(stringResource(id = R.string.amazing) + " ")
            withStyle(style = SpanStyle(color = AppColors.color_00AB68)) {
                append(count.toString())
            }
            append(" " + stringResource(id = R.string.visitors_view_this_car) + " " + topViewCountry)
        }
        Text(
            text = title,
            style = TextStyle(
                color = AppColors.color_0c0d0e,
                fontSize = 20.dp.dpToSp(),
                fontWeight = FontWeight.Medium,
                fontFamily = robotoFontFamily
            )
        )
    }
}

@Composable
fun HomeTopViewUI(
    viewModel: NewHomeViewModel,
    onItemClickEvent: (item: String) -> Unit
) {

    // The list and state objects are remembered once. The country name and currency are read
    // through .value on each recomposition.
    val spData = remember { viewModel.topViewItems }
    val topViewCountryName = remember { viewModel.topViewCountryName }.value
    val currency = remember { viewModel.currency }.value

    // Only an empty list hides this section; unlike the best-matches section, there is no login
    // check here.
    if (spData.isEmpty()) return

    Column(
        modifier = Modifier.padding(top = 15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        HomeTopViewTitleUI(count = spData.size, topViewCountry = topViewCountryName)

        LazyRow(
            modifier = Modifier.padding(top = 15.dp),
            contentPadding = PaddingValues(horizontal = 15.dp),
            horizontalArrangement = Arrangement.spacedBy(space = 10.dp),
            content = LazyRowContent(spData, currency, viewModel, { onItemClickEvent(it as String) }, 2),
        )
    }
}
