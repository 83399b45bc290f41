/*
 * A single function object whose behaviour depends on the integer kind. It returns either a new
 * CalnoToUiState or Unit. Each branch casts the event and the argument to the types it expects, so
 * a kind paired with the wrong event throws ClassCastException. Kinds 0 and 2 take a nullable
 * Throwable and act only when it is null.
 */
package app.search.truck2

import app.event.InitParamsData
import app.event.ClearSearchFilterEvent
import app.event.MoveSearchFilterEvent
import app.event.SearchFilterUiEvent
import app.event.SetRequestBody as SetRequestBodyEvent
import app.event.ShowCustomToastEvent
import app.event.CalnoToUiState
import com.cyrabex.buyer.ui.fragment.compose.ui.search.truck.view_model.CalnoToViewModel
import com.example.domain.model.search.route.SelectedFilterType
import com.example.domain.model.truck.filter.FilterTruckRequest

// Kinds 0 and 2 handle a job's completion; kind 1 and every other kind reduce the UI state.
class StateUpdater(private val state: SearchFilterUiEvent, private val viewModel: CalnoToViewModel, private val kind: Int) : (Any?) -> Any {
    /**
     * Same object with the view model listed first, the order DelayedStateUpdate uses.
     */
    constructor(viewModel: CalnoToViewModel, state: SearchFilterUiEvent, kind: Int) : this(state, viewModel, kind)

    override fun invoke(o: Any?): Any = when (kind) {
        0 -> {
            // A non-null throwable skips the update, so the request body is sent only when the job
            // finished without an error.
            if (o as Throwable? == null) {
                viewModel.setEvent(SetRequestBodyEvent((state as InitParamsData).requestBody))
            }
            Unit
        }
        1 -> {
            o as CalnoToUiState
            state as MoveSearchFilterEvent
            // Each dialog flag is true only for its own filter type; for example, Year sets only
            // isShowYearDialog. Range and keyword fields come from viewModel.uiState rather than
            // from o. Missing years become 0, and missing price, volume and keyword become empty
            // strings.
            o.copy(
                isShowModelDialog = state.selectedFilterType == SelectedFilterType.Model,
                isFilterItemsInfo = true,
                isShowFeatureDialog = state.selectedFilterType == SelectedFilterType.Feature,
                isShowYearDialog = state.selectedFilterType == SelectedFilterType.Year,
                isShowPriceDialog =  state.selectedFilterType == SelectedFilterType.Price,
                yearFrom = viewModel.uiState.value.requestBody.modelYearFrom ?: 0,
                yearTo = viewModel.uiState.value.requestBody.modelYearTo ?: 0,
                priceFrom = viewModel.uiState.value.requestBody.priceFrom?.toString() ?: "",
                priceTo = viewModel.uiState.value.requestBody.priceTo?.toString() ?: "",
                displacementFrom = viewModel.uiState.value.requestBody.engineVolumeFrom?.toString() ?: "",
                displacementTo = viewModel.uiState.value.requestBody.engineVolumeTo?.toString() ?: "",
                keyword = viewModel.uiState.value.requestBody.keyword.orEmpty()
            )
        }
        2 -> {
            o as Throwable?
            if ( o == null && ! (state as ClearSearchFilterEvent).isFinish){
                // A default FilterTruckRequest clears the filter; this is skipped when the clear
                // event has isFinish set.
                val filterTruckRequest = FilterTruckRequest()
                viewModel.updateFilterWithTruckList(filterTruckRequest)
            }
            Unit
        }
        else -> {
            o as CalnoToUiState
            // The result copies viewModel.uiState.value and ignores the passed state. Cast only
            // checks its type.
            viewModel.uiState.value.copy(isShowToast = (state as ShowCustomToastEvent).msg)
        }
    }
}
