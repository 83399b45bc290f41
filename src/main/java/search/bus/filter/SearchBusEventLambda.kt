/*
 * Maps an integer id to one single-argument callback for the search bus screen. Each branch casts
 * the untyped argument to the type that id expects and turns it into a view model event or call; a
 * wrong argument type makes the cast throw. Ids 22, 23 and 25 return a new SearchBusUiState that
 * the caller must apply, and every other id returns Unit. Several ids take a nullable Throwable
 * and act only when it is null. Ids 26, 27, 28 and any unknown id share the same filter reload.
 */
package search.bus.filter

import app.search.event.IsOpenFilterEvent
import app.search.event.MoveScrollEvent2
import app.search.event.NoDataIsVisibleEvent
import app.search.event.RefreshEvent
import app.search.event.ScrollTopIsVisibleEvent
import app.search.event.SearchBusUiState
import app.search.event.UpdateInputEngineVolumeFilter as UpdateInputEngineVolumeFilterEvent
import app.search.event.UpdateInputKeywordFilter as UpdateInputKeywordFilterEvent
import app.search.event.UpdateInputPassengerFilter as UpdateInputPassengerFilterEvent
import app.search.event.UpdateInputPriceFilter as UpdateInputPriceFilterEvent
import app.search.event.UpdateSelectedFilter as UpdateSelectedFilterEvent
import app.search.event.UpdateSelectedKeywordValue as UpdateSelectedKeywordValueEvent
import com.cyrabex.buyer.ui.fragment.compose.ui.search.bus.view_model.SearchBusViewModel
import com.example.domain.model.search.route.FilterType
import com.example.domain.model.search.route.FromToType
import com.example.domain.model.search.route.UiType
import com.example.domain.model.searchfilter.FilterResInfo
import util.NumberFormatUtil

// Handles the one-argument search bus event selected by eventId; the state-updating events return the new state.
class SearchBusEventLambda(
    val viewModel: SearchBusViewModel,
    val eventId: Int,
) : Function1<Any?, Any?> {

    /**
     * Ids 0, 1, 3, 5, 6, 9, 12 and 15 expect a Boolean and open or close one filter panel; ids 2
     * and 4 expect a FilterResInfo selection.
     */
    override fun invoke(p1: Any?): Any? {
        when (eventId) {
            0 -> {
                // A null argument also fails this non-null cast.
                val isVisible = p1 as Boolean
                viewModel.setEvent(IsOpenFilterEvent(isOpen = isVisible, filterType = FilterType.MODEL))
            }
            1 -> {
                val isVisible = p1 as Boolean
                viewModel.setEvent(IsOpenFilterEvent(isOpen = isVisible, filterType = FilterType.CONDITION))
            }
            2 -> {
                val data = p1 as FilterResInfo
                viewModel.setEvent(
                    UpdateSelectedFilterEvent(
                        FilterType.CONDITION,
                        data
                    )
                )
            }
            3 -> {
                val isVisible = p1 as Boolean
                viewModel.setEvent(IsOpenFilterEvent(isOpen = isVisible, filterType = FilterType.LOCATION))
            }
            4 -> {
                val data = p1 as FilterResInfo
                viewModel.setEvent(
                    UpdateSelectedFilterEvent(
                        FilterType.LOCATION,
                        data
                    )
                )
            }
            5 -> {
                val isVisible = p1 as Boolean
                viewModel.setEvent(IsOpenFilterEvent(isOpen = isVisible, filterType = FilterType.YEAR))
            }
            6 -> {
                val isVisible = p1 as Boolean
                viewModel.setEvent(IsOpenFilterEvent(isOpen = isVisible, filterType = FilterType.ENGINE_VOLUME))
            }
            7 -> {
                // The nullable cast lets null through, and null becomes an empty string, so the
                // input is cleared. Any other number is formatted with
                // NumberFormatUtil.getNumberFormatComma before it is stored as text.
                val input = p1 as Int?
                val value = input?.let { NumberFormatUtil.getNumberFormatComma(it) } ?: ""
                viewModel.setEvent(UpdateInputEngineVolumeFilterEvent(fromToType = FromToType.FROM, value))
            }
            8 -> {
                val input = p1 as Int?
                val value = input?.let { NumberFormatUtil.getNumberFormatComma(it) } ?: ""
                viewModel.setEvent(UpdateInputEngineVolumeFilterEvent(fromToType = FromToType.TO, value))
            }
            9 -> {
                val isVisible = p1 as Boolean
                viewModel.setEvent(IsOpenFilterEvent(isOpen = isVisible, filterType = FilterType.PRICE))
            }
            // Ids 10 and 11 apply the same null-to-empty rule as ids 7 and 8, here for the price
            // range.
            10 -> {
                val input = p1 as Int?
                val value = input?.let { NumberFormatUtil.getNumberFormatComma(it) } ?: ""
                viewModel.setEvent(UpdateInputPriceFilterEvent(fromToType = FromToType.FROM, value))
            }
            11 -> {
                val input = p1 as Int?
                val value = input?.let { NumberFormatUtil.getNumberFormatComma(it) } ?: ""
                viewModel.setEvent(UpdateInputPriceFilterEvent(fromToType = FromToType.TO, value))
            }
            12 -> {
                val isVisible = p1 as Boolean
                viewModel.setEvent(IsOpenFilterEvent(isOpen = isVisible, filterType = FilterType.PASSENGER))
            }
            // Ids 13 and 14 apply the same rule to the passenger range.
            13 -> {
                val input = p1 as Int?
                val value = input?.let { NumberFormatUtil.getNumberFormatComma(it) } ?: ""
                viewModel.setEvent(UpdateInputPassengerFilterEvent(fromToType = FromToType.FROM, value))
            }
            14 -> {
                val input = p1 as Int?
                val value = input?.let { NumberFormatUtil.getNumberFormatComma(it) } ?: ""
                viewModel.setEvent(UpdateInputPassengerFilterEvent(fromToType = FromToType.TO, value))
            }
            15 -> {
                val isVisible = p1 as Boolean
                viewModel.setEvent(IsOpenFilterEvent(isOpen = isVisible, filterType = FilterType.SEARCH_KEYWORD))
            }
            // Id 16 updates the typed keyword text while id 17 sets the selected keyword value;
            // both need a non-null String.
            16 -> {
                val keyword = p1 as String
                viewModel.setEvent(UpdateInputKeywordFilterEvent(keyword = keyword))
            }
            17 -> {
                val keyword = p1 as String
                viewModel.setEvent(UpdateSelectedKeywordValueEvent(keyword = keyword))
            }
            18 -> {
                // The Int is compared with 5 only, so 5 gives visible false and 6 gives visible
                // true.
                val keyword = p1 as Int
                viewModel.setEvent(ScrollTopIsVisibleEvent(visible = keyword > 5))
            }
            19 -> {
                // A non-null Throwable skips the reload, so getBusList runs only when none is
                // passed.
                val exception = p1 as Throwable?
                if (exception == null) {
                    viewModel.getBusList()
                }
            }
            20 -> {
                val exception = p1 as Throwable?
                if (exception == null) {
                    viewModel.setEvent(MoveScrollEvent2(0, uiType = UiType.SEARCH))
                }
            }
            // The empty check and the title both read the view model's current state, so the title
            // shows totalCount even when the no-data view is shown.
            21 -> {
                if ((viewModel.uiState.value as SearchBusUiState).busItems.isEmpty()) {
                    viewModel.setEvent(NoDataIsVisibleEvent(true))
                }
                viewModel.setListAppBarTitle(false, (viewModel.uiState.value as SearchBusUiState).totalCount)
            }
            // Copies the state passed in, not the current one, taking isLogin from the view model.
            22 -> return (p1 as SearchBusUiState)
                .copy(isLogin = viewModel.isLogin)
            // The copy is based on the passed state, but the flag is negated from the view model's
            // current state. For example, if the current flag is false, the copy gets true
            // whatever p1 held.
            23 -> return (p1 as SearchBusUiState)
                .copy(sortDialogIsVisible = (viewModel.uiState.value as SearchBusUiState).sortDialogIsVisible.not())
            24 -> {
                val exception = p1 as Throwable?
                if (exception == null) {
                    viewModel.setEvent(RefreshEvent)
                }
            }
            // Ignores the argument and clears regNumber on the current state.
            25 -> {
                return (viewModel.uiState.value as SearchBusUiState)
                    .copy(regNumber = "")
            }
            26 -> {
                // Ids 26, 27, 28 and the else branch all reload the filter with the current
                // requestBody when no Throwable is passed.
                val exception = p1 as Throwable?
                if (exception == null) {
                    viewModel.updateFilterWithBusList(requestBody = (viewModel.uiState.value as SearchBusUiState).requestBody)
                }
            }
            27 -> {
                val exception = p1 as Throwable?
                if (exception == null) {
                    viewModel.updateFilterWithBusList(requestBody = (viewModel.uiState.value as SearchBusUiState).requestBody)
                }
            }
            28 -> {
                val exception = p1 as Throwable?
                if (exception == null) {
                    viewModel.updateFilterWithBusList(requestBody = (viewModel.uiState.value as SearchBusUiState).requestBody)
                }
            }
            else -> {
                val exception = p1 as Throwable?
                if (exception == null) {
                    viewModel.updateFilterWithBusList(requestBody = (viewModel.uiState.value as SearchBusUiState).requestBody)
                }
            }
        }
        // Branches that do not return earlier end here, so callers get Unit for them.
        return Unit
    }
}
