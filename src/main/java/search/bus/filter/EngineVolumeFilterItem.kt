/*
 * Renders the engine volume section of the bus search filter list as a number range input over one
 * SearchBusUiState snapshot. invoke reads the applied bounds from requestBody and the editable
 * text from the input fields. It turns each user action into a SearchBusViewModel event: opening
 * or closing sends IsOpenFilterEvent tagged FilterType.ENGINE_VOLUME, and each typed bound is run
 * through PriceFormatter and sent as UpdateInputEngineVolumeFilter tagged FROM or TO. Because
 * uiState is fixed at construction, a state change shows only once the item is built again with
 * the new state.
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
import app.search.event.UpdateInputEngineVolumeFilter
import app.search.event.IsOpenFilterEvent

/** Lazy list item with the engine volume range filter of the bus search. */
class EngineVolumeFilterItem(
    val uiState: SearchBusUiState,
    val viewModel: SearchBusViewModel

) {
    /**
     * The scope parameter is unused. The fields are rebuilt from uiState text on every
     * recomposition, so they show what the view model stored, not the raw keystrokes. Typing has
     * no visible effect until new state reaches a rebuilt item.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Each TextFieldValue puts the cursor at the end of the text. The typed bounds go to the
        // input state; applying sends the range.
        SearchFilterInputNumberUI(
            stringResource(R.string.engine_volume),
            uiState.requestBody.engineVolumeFrom,
            uiState.requestBody.engineVolumeTo,
            TextFieldValue(
                uiState.inputEngineVolumeFrom,
                TextRange(uiState.inputEngineVolumeFrom.length)
            ),
            TextFieldValue(
                uiState.inputEngineVolumeTo,
                TextRange(uiState.inputEngineVolumeTo.length)
            ),
            uiState.engineVolumeIsVisible,
            "volume",
            uiState.currency,
            uiState.currencyMark,
            { viewModel.setEvent(IsOpenFilterEvent(it, FilterType.ENGINE_VOLUME)) },
            { viewModel.setEvent(UpdateInputEngineVolumeFilter(FromToType.FROM, PriceFormatter.getNumberFormatComma(it))) },
            { viewModel.setEvent(UpdateInputEngineVolumeFilter(FromToType.TO, PriceFormatter.getNumberFormatComma(it))) },
            SearchBusFilterLambda(viewModel, 3)
        )
    }
}
