/*
 * Connects the price range section of the filter panel to the view model. It passes the applied
 * bounds from the request body, the typed bounds as text field values and the visibility flag. It
 * also passes a currency mark resolved by the view model. Edits go through `RenbeNorEventHandler`
 * with codes 18, 19 and 20, and a from/to pair is reported as an `UpdateSelectedPriceValue` event.
 */
package searchfilter

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.search.equip.view_model.RenbeNorViewModel
import app.search.filter.SearchFilterInputNumberUI
import app.search.ui4.RenbeNorUiState
import app.search.ui4.UpdateSelectedPriceValue
import app.ui.state.RenbeNorEventHandler

@Composable
fun PriceFilterItem(
    uiState: RenbeNorUiState,
    currency: String,
    viewModel: RenbeNorViewModel,
) {
    val priceTitle = stringResource(R.string.filter_sub_price)
    val priceFrom = uiState.requestBody.priceFrom
    val priceTo = uiState.requestBody.priceTo

    // The selection is collapsed at the end of the text, so "1500" puts the caret at 4, and
    // rebuilding the value on each recomposition keeps the caret after the last typed digit.
    val inputPriceFromState = TextFieldValue(uiState.inputPriceFrom, TextRange(uiState.inputPriceFrom.length))
    val inputPriceToState = TextFieldValue(uiState.inputPriceTo, TextRange(uiState.inputPriceTo.length))

    val isPriceVisible = uiState.priceIsVisible
    // The displayed currency mark comes from the view model for the given currency, while the raw
    // `currency` string is passed on as well.
    val currencyFmt = viewModel.getCurrencyMark(currency)

    // Positional arguments as for trucks; "price" tags this instance for the shared component.
    SearchFilterInputNumberUI(
        priceTitle,
        priceFrom,
        priceTo,
        inputPriceFromState,
        inputPriceToState,
        isPriceVisible,
        "price",
        currency,
        currencyFmt,
        { RenbeNorEventHandler(viewModel, 18)(it) },
        { RenbeNorEventHandler(viewModel, 19)(it) },
        { RenbeNorEventHandler(viewModel, 20)(it) },
        { from, to -> viewModel.setEvent(UpdateSelectedPriceValue(from, to)) }
    )
}
