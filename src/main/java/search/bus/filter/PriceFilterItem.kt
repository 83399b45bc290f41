package search.bus.filter

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.search.event.SearchBusUiState
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.search.bus.view_model.SearchBusViewModel
import filterui.SearchFilterInputNumberUI

/** Lazy list item with the price range filter of the bus search. */
class PriceFilterItem(
    val uiState: SearchBusUiState,
    val viewModel: SearchBusViewModel
) : @Composable LazyItemScope.() -> Unit {
    /**
     * The scope argument is never read. uiState is captured at construction, so the fields reflect
     * only the state this instance was built with.
     */
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The cursor is set at the end of each input, so "2000" gives range 4. The caret therefore
        // jumps to the end on each rebuild. The "price" key tells the shared component which field
        // this is.
        SearchFilterInputNumberUI(
            stringResource(R.string.price),
            uiState.requestBody.priceFrom,
            uiState.requestBody.priceTo,
            TextFieldValue(
                uiState.inputPriceFrom,
                TextRange(uiState.inputPriceFrom.length)
            ),
            TextFieldValue(
                uiState.inputPriceTo,
                TextRange(uiState.inputPriceTo.length)
            ),
            uiState.priceIsVisible,
            "price",
            uiState.currency,
            uiState.currencyMark,
            { viewModel.onPriceFromChanged(it) },
            { viewModel.onPriceToChanged(it) },
            { viewModel.onPriceIsVisible(it) },
            { from, to -> viewModel.onPriceRangeChanged(from, to) }
        )
    }
}
