/*
 * Implements the state reducers used by the search action handler: each instance holds an event
 * and an Int code and, when invoked on the current RenbeNorUiState, returns a copy with the fields
 * that event sets. The code selects the branch and also the class the event is cast to, so the
 * code and the event must agree or the cast throws ClassCastException.
 */
package app.ui.state

import app.search.ui4.RenbeNorUiState
import app.search.ui4.FilterUiEvent
import app.search.ui4.SetFilterResponse
import app.search.ui4.SetSelectedFilterList
import app.search.ui4.UpdateInputYearFilter
import app.search.ui4.UpdateInputPriceFilter
import app.search.ui4.UpdateInputKeywordFilter
import app.search.ui4.SetLoadingAction
import app.search.ui4.SetVisibleAction
import app.search.ui4.SetTitleAction
import app.search.ui4.SetItemsAction
import app.search.ui4.EmptyStateEvent
import app.search.ui4.SetTotalCountAction
import app.search.ui4.SetSortTypeAction
import com.example.domain.model.search.route.FromToType

class SearchStateReducer(
    private val action: FilterUiEvent,
    private val type: Int
) : Function1<RenbeNorUiState, RenbeNorUiState> {
    override fun invoke(p1: RenbeNorUiState): RenbeNorUiState {
        // Codes 0 to 10 each name one event class; any other code, such as 11 for sort changes,
        // falls to the else branch.
        return when (type) {
            0 -> {
                p1.copy(
                    response = (action as SetFilterResponse).response
                )
            }

            1 -> {
                (action as UpdateInputYearFilter).run {
                    // Both year sides are replaced together, and a null side becomes 0, so a from
                    // of 2010 with a null to gives 2010 and 0.
                    p1.copy(
                        inputYearFrom = from ?: 0,
                        inputYearTo = to ?: 0
                    )
                }
            }

            2 -> {
                (action as UpdateInputPriceFilter).run {
                    // Inside run, type resolves to the price event's own type, not the reducer's
                    // Int code. Only the matching side changes: a FROM event with value 500 sets
                    // inputPriceFrom to 500 and keeps inputPriceTo.
                    p1.copy(
                        inputPriceFrom = if(type == FromToType.FROM) {
                            value
                        } else p1.inputPriceFrom,
                        inputPriceTo = if(type == FromToType.TO) {
                            value
                        } else p1.inputPriceTo
                    )
                }
            }

            3 -> {
                (action as SetSelectedFilterList).run {
                    // hasSelectedFilter is derived from the list, so an empty list sets it to
                    // false.
                    p1.copy(
                        hasSelectedFilter = list.isNotEmpty(),
                        selectedFilterList = list
                    )
                }
            }

            4 -> {
                p1.copy(
                    inputValue = (action as UpdateInputKeywordFilter).value
                )
            }

            5 -> {
                p1.copy(
                    isLoading = (action as SetLoadingAction).isLoading
                )
            }

            6 -> {
                p1.copy(
                    navIsVisible = (action as SetVisibleAction).isVisible
                )
            }

            7 -> {
                p1.copy(
                    title = (action as SetTitleAction).title
                )
            }

            8 -> {
                p1.copy(
                    items = (action as SetItemsAction).items
                )
            }

            9 -> {
                p1.copy(
                    emptyStateVisible = (action as EmptyStateEvent).isVisible
                )
            }

            10 -> {
                p1.copy(
                    totalCount = (action as SetTotalCountAction).totalCount
                )
            }

            else -> {
                p1.copy(
                    sortType = (action as SetSortTypeAction).sortType
                )
            }
        }
    }

}
