/*
 * Turns one UI event into the next SearchBusUiState by copying the current state with only the
 * fields that event carries replaced. The kind number decides which event class source is cast to,
 * so a kind paired with the wrong event fails with ClassCastException when invoked, not when
 * constructed. Implementing the function type lets an instance stand wherever a state-to-state
 * lambda is accepted.
 */
package app.searchbus.actions

import app.search.event.BaseUiEvent
import app.search.event.SearchBusUiState
import app.search.event.SetAppBarTitle
import app.search.event.SetBusItems as SetBusItemsEvent
import app.search.event.SetFilterResponse as SetFilterResponseEvent
import app.search.event.SetSelectedFilterList as SetSelectedFilterListEvent
import app.search.event.SetSortTypeEvent
import app.search.event.SetTotalCountEvent
import app.search.event.UpdateInputEngineVolumeFilter as UpdateInputEngineVolumeFilterEvent
import app.search.event.UpdateInputKeywordFilter as UpdateInputKeywordFilterEvent
import app.search.event.UpdateInputPassengerFilter as UpdateInputPassengerFilterEvent
import app.search.event.UpdateInputPriceFilter as UpdateInputPriceFilterEvent
import app.search.event.UpdateInputYearFilter as UpdateInputYearFilterEvent
import app.search.event.IsLoadingEvent
import app.search.event.NoDataIsVisibleEvent
import app.search.event.ScrollTopIsVisibleEvent
import com.example.domain.model.search.route.FromToType

// Applies the event selected by kind to the current UI state.
class SearchBusStateReducer(private val source: BaseUiEvent, private val kind: Int) : (SearchBusUiState) -> SearchBusUiState {
    /**
     * Every kind outside 0 to 12, negatives included, reaches the else branch, which reads a
     * SetSortTypeEvent and also hides the sort sheet.
     */
    override fun invoke(state: SearchBusUiState): SearchBusUiState = when (kind) {
        0 -> state.copy(filterResponse = (source as SetFilterResponseEvent).response)
        1 -> {
            val event = source as UpdateInputYearFilterEvent
            // Both year bounds are overwritten at once, and a missing bound becomes 0 instead of
            // keeping its old value; from 2015 with to null yields 2015 and 0.
            state.copy(
                inputYearFrom = event.from ?: 0,
                inputYearTo = event.to ?: 0,
            )
        }
        2 -> {
            val event = source as UpdateInputEngineVolumeFilterEvent
            // Only the bound named by event.type changes; a FROM event leaves inputEngineVolumeTo
            // as it was, and a type that is neither FROM nor TO changes nothing.
            state.copy(
                inputEngineVolumeFrom = if (event.type == FromToType.FROM) event.value else state.inputEngineVolumeFrom,
                inputEngineVolumeTo = if (event.type == FromToType.TO) event.value else state.inputEngineVolumeTo,
            )
        }
        3 -> {
            val event = source as UpdateInputPriceFilterEvent
            // Same one-sided rule as engine volume, applied to the price bounds.
            state.copy(
                inputPriceFrom = if (event.type == FromToType.FROM) event.value else state.inputPriceFrom,
                inputPriceTo = if (event.type == FromToType.TO) event.value else state.inputPriceTo,
            )
        }
        4 -> state.copy(totalCount = (source as SetTotalCountEvent).totalCount)
        5 -> {
            val event = source as UpdateInputPassengerFilterEvent
            // Same one-sided rule, applied to the passenger bounds.
            state.copy(
                inputPassengerFrom = if (event.type == FromToType.FROM) event.value else state.inputPassengerFrom,
                inputPassengerTo = if (event.type == FromToType.TO) event.value else state.inputPassengerTo,
            )
        }
        6 -> state.copy(inputKeyword = (source as UpdateInputKeywordFilterEvent).value)
        7 -> state.copy(isLoading = (source as IsLoadingEvent).isLoading)
        8 -> state.copy(isScrollTopVisible = (source as ScrollTopIsVisibleEvent).isVisible)
        9 -> state.copy(listItems = (source as SetBusItemsEvent).items)
        10 -> state.copy(isNoDataVisible = (source as NoDataIsVisibleEvent).isVisible)
        11 -> state.copy(appBarTitle = (source as SetAppBarTitle).title)
        12 -> {
            val event = source as SetSelectedFilterListEvent
            // isFilterVisible is derived rather than sent: false for an empty list, true for any
            // other, so it cannot drift from the selection.
            state.copy(
                selectedFilterList = event.list,
                isFilterVisible = event.list.isNotEmpty(),
            )
        }
        else -> state.copy(
            sortType = (source as SetSortTypeEvent).sortType,
            isSortSheetVisible = false,
        )
    }
}
