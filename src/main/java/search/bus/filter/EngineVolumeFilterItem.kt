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

/** Lazy list item with the engine volume range filter of the bus search. */
class EngineVolumeFilterItem(
    val uiState: SearchBusUiState,
    val viewModel: SearchBusViewModel
) : @Composable LazyItemScope.() -> Unit {
    /**
     * The scope argument is never read. uiState is captured at construction, so the text fields
     * only change when a new instance is built with newer state.
     */
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Each TextFieldValue puts the cursor at the end of the text. With input "1500" the range
        // is 4, so every rebuild moves the caret after the last digit. The "volume" key tells the
        // shared component which field this is.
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
            { viewModel.onEngineVolumeFromChanged(it) },
            { viewModel.onEngineVolumeToChanged(it) },
            { viewModel.onEngineVolumeIsVisible(it) },
            { from, to -> viewModel.onEngineVolumeRangeChanged(from, to) }
        )
    }
}
