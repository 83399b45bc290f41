/*
 * Renders the price section of the filter panel in the same way as engine capacity: typed from/to
 * strings become caret-at-end TextFieldValues, the request body supplies the applied bounds, and
 * SearchFilterInputNumberUI receives them with the "price" tag, the currency values and the
 * view-model callbacks.
 */
package calnoto

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.event.CalnoToUiState
import app.search.filter.SearchFilterInputNumberUI
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.search.truck.view_model.CalnoToViewModel

class FilterPriceItem(
    private val state: CalnoToUiState,
    private val viewModel: CalnoToViewModel,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) = with(itemScope) {
        val price = stringResource(id = R.string.truck_search_price)

        val priceFrom = state.requestBody.priceFrom
        val priceTo = state.requestBody.priceTo

        val priceFromState =
            TextFieldValue(state.inputPriceFrom, TextRange(state.inputPriceFrom.length))
        val priceToState = TextFieldValue(state.inputPriceTo, TextRange(state.inputPriceTo.length))
        SearchFilterInputNumberUI(
            price,
            priceFrom,
            priceTo,
            priceFromState,
            priceToState,
            state.priceIsVisible,
            "price",
            state.currency,
            state.currencyMark,
            { SearchFilterCallback(viewModel, 18)(it) },
            { SearchFilterCallback(viewModel, 19)(it) },
            { SearchFilterCallback(viewModel, 20)(it) },
            SearchFilterLambda(viewModel, 4)
        )
    }
}
