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

/** Lazy list item with the passenger count range filter of the bus search. */
class PassengerFilterItem(
    val uiState: SearchBusUiState,
    val viewModel: SearchBusViewModel
) : @Composable LazyItemScope.() -> Unit {
    /**
     * The scope argument is never read. uiState is captured at construction, so a newer state
     * requires a new instance to show it.
     */
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Placing the cursor at the input's length keeps the caret after the last digit. For "45"
        // the range is 2. The "passenger" key tells the shared component which field this is;
        // currency values are passed as for the other ranges.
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
            { viewModel.onPassengerFromChanged(it) },
            { viewModel.onPassengerToChanged(it) },
            { viewModel.onPassengerIsVisible(it) },
            { from, to -> viewModel.onPassengerRangeChanged(from, to) }
        )
    }
}
