/*
 * Renders the engine capacity section of the filter panel as a from/to numeric input, fed from a
 * CalnoToUiState snapshot and wired back to CalnoToViewModel. Each invoke turns the typed strings
 * into caret-at-end TextFieldValues, pairs them with the request body's current bounds, and hands
 * everything to SearchFilterInputNumberUI.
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

class FilterEngineVolumeItem(
    private val state: CalnoToUiState,
    private val viewModel: CalnoToViewModel,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) = with(itemScope) {
        val engineVolume = stringResource(id = R.string.engineCapacity)

        val engineVolumeFrom = state.requestBody.engineVolumeFrom
        val engineVolumeTo = state.requestBody.engineVolumeTo

        // Selection TextRange(length) is a collapsed caret after the last character, e.g. "2500"
        // gives TextRange(4), so the rebuilt value keeps the cursor at the end.
        val engineVolumeFromState =
            TextFieldValue(state.inputEngineVolumeFrom, TextRange(state.inputEngineVolumeFrom.length))
        val engineVolumeToState =
            TextFieldValue(state.inputEngineVolumeTo, TextRange(state.inputEngineVolumeTo.length))
        SearchFilterInputNumberUI(
            engineVolume,
            engineVolumeFrom,
            engineVolumeTo,
            engineVolumeFromState,
            engineVolumeToState,
            state.engineVolumeIsVisible,
            "volume",
            state.currency,
            state.currencyMark,
            { SearchFilterCallback(viewModel, 15)(it) },
            { SearchFilterCallback(viewModel, 16)(it) },
            { SearchFilterCallback(viewModel, 17)(it) },
            SearchFilterLambda(viewModel, 3)
        )
    }
}
