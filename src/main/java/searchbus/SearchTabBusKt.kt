/*
 * Composes the bus search tab: recommended keywords, a manufacturer heading, and a lazily built
 * list of bus makes. The recommended items, the bus response and the current bus request all come
 * from the view model. Each make row is marked selected by comparing its code with the request's
 * make. Choosing a make stores it in the view model under BusCategoryHolder.category and then
 * fires clickBrandsEvent. The row's filter-selection callback runs clickBrandsEvent before
 * moveSearchBusEvent.
 */
package searchbus

import app.search.category.BusCategoryHolder
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.buyer.compose.dpToSp
import app.compose.module.robotoFontFamily
import app.theme.color_92979B
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.search.NewSearchViewModel
import com.example.domain.model.searchfilter.FilterResInfo
import search.tab.RecommendedKeywordUI
import search.tab.SearchTabBrandMakerUI
import util.PriceFormatter

/**
 * Render search tab bus ui
 */
@Composable
fun SearchTabBusUI(
    mViewModel: NewSearchViewModel,
    onClickRecommendedKeyword: (String) -> Unit,
    moveSearchBusEvent: (FilterResInfo) -> Unit,
    clickBrandsEvent: () -> Unit
) {
    val recommendedItems = remember { mViewModel.recommendedItems }
    // Each holder is remembered once, without keys, so a holder later replaced in the view model
    // is not seen here; only its .value is read again on each recomposition.
    val response = remember { mViewModel.busResponseInfo }.value

    // Same pattern for the request; its make decides which row below is shown as selected.
    val request = remember { mViewModel.busRequestInfo }.value

    Column(
        modifier = Modifier
            .padding(horizontal = 15.dp)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        RecommendedKeywordUI(recommendedItems, { onClickRecommendedKeyword(it) })

        Text(
            text = stringResource(id = R.string.title_manufacturer),
            modifier = Modifier.padding(top = 25.dp),
            style = TextStyle(
                color = color_92979B,
                fontSize = dpToSp(16.dp),
                fontFamily = robotoFontFamily,
                fontWeight = FontWeight.Normal
            )
        )

        // Emits one row per entry of response.busMake, so an empty list leaves only the heading;
        // every row receives the same response.busModel.
        LazyColumn(
            modifier = Modifier
                .padding(top = 15.dp)
                .fillMaxWidth(),
            content = {
                items(response.busMake) { item ->
                    // Selected only when a make is set in the request and its code matches this item
                    val selected = request.make != null && (request.make?.code ?: "") == item.code
                    // The make-click lambda is rebuilt only when clickBrandsEvent, the view model
                    // or the item changes. It records the make before notifying, so
                    // clickBrandsEvent already sees the updated request. The no-op action is a
                    // singleton, so remembering it just keeps that one instance.
                    SearchTabBrandMakerUI(
                        selected,
                        false,
                        item.code,
                        item.name,
                        PriceFormatter.getNumberFormatComma(item.count),
                        null,
                        null,
                        response.busModel,
                        remember(clickBrandsEvent, mViewModel, item) {
                            { mViewModel.setRequestMaker(BusCategoryHolder.category, item); clickBrandsEvent() }
                        },
                        remember { NoOpFilterResAction },
                        remember(clickBrandsEvent, moveSearchBusEvent) {
                            // Keyed on both callbacks, so a new wrapper is created only when
                            // either of them changes.
                            FilterResSelectAction(clickBrandsEvent, moveSearchBusEvent)
                        }
                    )
                }
            }
        )
    }
}
