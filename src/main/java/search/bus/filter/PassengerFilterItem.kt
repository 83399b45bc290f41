/*
 * Renders the passenger count section of the bus search filter list as a from/to number input tied
 * to one SearchBusUiState snapshot. It reads the stored passengerFrom and passengerTo from
 * requestBody alongside the inputPassengerFrom and inputPassengerTo text. Each interaction becomes
 * an event on SearchBusViewModel: toggling the header sends IsOpenFilterEvent with
 * FilterType.PASSENGER, and every edit is formatted by PriceFormatter before
 * UpdateInputPassengerFilter carries it with FROM or TO. The snapshot is a constructor value, so
 * fresh state needs a fresh instance.
 */
package search.bus.filter

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.search.event.SearchBusUiState
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.search.bus.view_model.SearchBusViewModel
import app.search.filter.SearchFilterInputNumberUI
import util.PriceFormatter
import com.example.domain.model.search.route.FromToType
import com.example.domain.model.search.route.FilterType
import app.search.event.UpdateInputPassengerFilter
import app.search.event.IsOpenFilterEvent

/** Lazy list item with the passenger count range filter of the bus search. */
class PassengerFilterItem(
    val uiState: SearchBusUiState,
    val viewModel: SearchBusViewModel

) {
    /**
     * scope is not read. Only formatted text reaches the state, and the fields redraw from that
     * state, so the shown value can differ from what was typed, for example in length.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Each TextFieldValue puts the cursor at the end of the text. The typed bounds go to the
        // input state; applying sends the range.
        SearchFilterInputNumberUI(
            stringResource(R.string.label_bus_passenger),
            uiState.requestBody.passengerFrom,
            uiState.requestBody.passengerTo,
            TextFieldValue(
                uiState.inputPassengerFrom,
                TextRange(uiState.inputPassengerFrom.length)
            ),
            TextFieldValue(
                uiState.inputPassengerTo,
                TextRange(uiState.inputPassengerTo.length)
            ),
            uiState.passengerIsVisible,
            "passenger",
            uiState.currency,
            uiState.currencyMark,
            { viewModel.setEvent(IsOpenFilterEvent(it, FilterType.PASSENGER)) },
            { viewModel.setEvent(UpdateInputPassengerFilter(FromToType.FROM, PriceFormatter.getNumberFormatComma(it))) },
            { viewModel.setEvent(UpdateInputPassengerFilter(FromToType.TO, PriceFormatter.getNumberFormatComma(it))) },
            SearchBusFilterLambda(viewModel, 5)
        )
    }
}
