/*
 * Routes each search-screen FilterUiEvent to the RenbeNorViewModel in one of three ways: a state
 * write through a SearchStateReducer or a lambda, a call to a view model method, or an effect
 * emitted with setEffect. Events that use a reducer carry an Int code, and that code must match
 * the branch in SearchStateReducer that expects the event's class. Some events feed back into this
 * dispatch: SearchRequestAction sends SetRequestBody, which then reaches checkOffset. Sort changes
 * and toast display run in coroutines, so their later steps happen after this function returns.
 */
package app.ui.state

import androidx.lifecycle.viewModelScope
import app.callbacks.ScrollToTopEffect
import app.navigation.runtime.SearchEffect
import app.search.ui4.AddEquipItems
import app.search.ui4.ChangeViewModeTypeEvent
import app.search.ui4.CheckLoginEvent
import app.search.ui4.ClearFilterAction
import app.search.ui4.ClearInputValue
import app.search.ui4.DeleteSelectedFilterItem
import app.search.ui4.DetailUrlSource
import app.search.ui4.EmptyStateEvent
import app.search.ui4.FilterEntry
import app.search.ui4.FilterUiEvent
import app.search.ui4.InitAction
import app.search.ui4.InitRequestAction
import app.search.ui4.MoveFilterAction
import app.search.ui4.RenbeNorUiState
import app.search.ui4.SearchRequestAction
import app.search.ui4.SetFilterResponse
import app.search.ui4.SetItemsAction
import app.search.ui4.SetLoadingAction
import app.search.ui4.SetRequestBody
import app.search.ui4.SetSearchStatusAction
import app.search.ui4.SetSelectedFilterList
import app.search.ui4.SetSortTypeAction
import app.search.ui4.SetTitleAction
import app.search.ui4.SetTotalCountAction
import app.search.ui4.SetVisibleAction
import app.search.ui4.ShowCustomToastEvent
import app.search.ui4.UpdateFilterVisibleAction
import app.search.ui4.UpdateInputKeywordFilter
import app.search.ui4.UpdateInputPriceFilter
import app.search.ui4.UpdateInputYearFilter
import app.search.ui4.UpdateSelectedFilter
import app.search.ui4.UpdateSelectedKeywordValue
import app.search.ui4.UpdateSelectedPriceValue
import app.search.ui4.UpdateSelectedYearValue
import app.search.ui4.WishToggleAction
import com.cyrabex.buyer.ui.fragment.compose.ui.search.equip.view_model.RenbeNorViewModel
import com.example.domain.model.search.route.FilterInputType
import com.example.domain.model.search.route.FilterType
import com.example.domain.model.search.route.SearchViewModeType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Handles one event per call. The passed scope is used only for the sort-type launch, while the
 * toast uses the view model's own scope.
 */
suspend fun handleSearchAction(
    scope: CoroutineScope,
    action: FilterUiEvent,
    viewModel: RenbeNorViewModel
) {
    when (action) {
        is InitAction -> viewModel.setEffect(SearchEffect(2))
        is FilterEntry -> viewModel.setEffect(FilterEntryEffect(action, 0))
        is DetailUrlSource -> viewModel.setEffect(FilterEntryEffect(action, 1))

        is SearchRequestAction -> {
            // copy with only the first field passed as null
            val request = viewModel.uiState.value.requestBody.copy(null)
            // The nulled copy is sent back in as an event, so the SetRequestBody branch below
            // handles it and passes it to checkOffset.
            viewModel.setEvent(SetRequestBody(request))
        }

        is InitRequestAction -> viewModel.setInit(
            action.navIsVisible,
            action.requestBody,
            action.mActivity
        )

        is WishToggleAction -> {
            // Login is read from the current state snapshot; when it is false, no wish call is
            // made and only the effect is emitted.
            val isLogin = viewModel.uiState.value.isLogin
            if (isLogin) {
                // wishByUser picks the direction: an item already wished is unsaved, and any other
                // item is saved.
                if (action.item.wishByUser) {
                    viewModel.unSavedItem(action.item)
                }
                else {
                    viewModel.savedItem(action.item)
                }
            }
            else {
                viewModel.setEffect(SearchEffect(6))
            }
        }

        is CheckLoginEvent -> viewModel.setState(RenbeNorEventHandler(viewModel, 2) as RenbeNorUiState.() -> RenbeNorUiState)

        is SetLoadingAction -> viewModel.setState(SearchStateReducer(action, 5))

        is SetSortTypeAction -> {
            // The follow-up search request is attached with invokeOnCompletion, so it is sent only
            // after the sort state has been written; a cancelled or failed job sends none.
            scope.launch {
                // Code 11 is not one of the listed codes in SearchStateReducer, so it lands in
                // that reducer's else branch, which writes sortType.
                viewModel.setState(SearchStateReducer(action, 11))
            }.invokeOnCompletion(RenbeNorEventHandler(viewModel, 4) as (Throwable?) -> Unit)
        }

        is SetVisibleAction -> viewModel.setState(SearchStateReducer(action, 6))

        is SetTitleAction -> {
            viewModel.setState(SearchStateReducer(action, 7))
        }

        is SetRequestBody -> {
            viewModel.checkOffset(action.requestBody)
        }

        is SetItemsAction -> {
            viewModel.setState(
                SearchStateReducer(
                    action,
                    8
                )
            )
        }

        is AddEquipItems -> {
            // Picks the first incoming item with a positive rate; if there is no such item, or the
            // list is empty, recentItem is null and no detail event is sent.
            val recentItem = action.items.firstOrNull { it.rate > 0.0 }
            viewModel.setState { state ->
                if (recentItem != null) {
                    // The detail event is dispatched from inside the state block, before the
                    // merged state is returned.
                    viewModel.setEvent(SetDetailItem(recentItem.listingId, 0))
                }
                // New items go in front, so existing [a, b] plus incoming [c] gives [c, a, b]; a
                // null list on either side counts as empty.
                state.copy(items = action.items.orEmpty() + state.items.orEmpty())
            }
        }

        is SetSelectedFilterList -> viewModel.setState(
            SearchStateReducer(
                action,
                3
            )
        )

        is SetFilterResponse -> viewModel.setState(
            SearchStateReducer(
                action,
                0
            )
        )

        is EmptyStateEvent -> viewModel.setState(
            SearchStateReducer(
                action,
                9
            )
        )

        is SetTotalCountAction -> viewModel.setState(SearchStateReducer(action, 10))

        is SetSearchStatusAction -> viewModel.setState { copy(searchFilterIsOpen = !searchFilterIsOpen) }

        is UpdateFilterVisibleAction -> {
            viewModel.updateFilterTypeIsVisible(action.isVisible, action.inputType)
            // Visibility is updated before the effect is emitted, and the effect carries the view
            // model and the original action.
            viewModel.setEffect(ScrollToTopEffect(1, viewModel, action))
        }

        is UpdateSelectedFilter -> {
            // Only category, sub-category, maker and condition are applied; any other FilterType
            // is ignored.
            when (action.type) {
                FilterType.CATEGORY -> viewModel.setCategory(action.item)
                FilterType.SUB_CATEGORY -> viewModel.setSubCategory(action.item)
                FilterType.MAKER -> viewModel.setMakerInfo(action.item)
                FilterType.CONDITION -> viewModel.setCondition(action.item)
                else -> {}
            }
        }

        is UpdateSelectedYearValue -> {
            // The year, price and keyword selections each store the value first and then emit
            // their own SearchEffect code.
            viewModel.setYearInfo(action.from, action.to)
            viewModel.setEffect(SearchEffect(3))
        }

        is UpdateInputYearFilter -> viewModel.setState(
            SearchStateReducer(
                action,
                1
            )
        )

        is UpdateSelectedPriceValue -> {
            viewModel.setPriceInfo(action.from, action.to)
            viewModel.setEffect(SearchEffect(4))
        }

        is UpdateInputPriceFilter -> viewModel.setState(
            SearchStateReducer(
                action,
                2
            )
        )

        is UpdateSelectedKeywordValue -> {
            viewModel.setKeyWord(action.value)
            viewModel.setEffect(SearchEffect(5))
        }

        is UpdateInputKeywordFilter -> viewModel.setState(SearchStateReducer(action, 4))

        is DeleteSelectedFilterItem -> viewModel.deleteFilterItemsInfo(
            action.filterType,
            action.tagInfo
        )

        is ShowCustomToastEvent -> {
            // Runs in viewModelScope rather than the passed scope. The second state write comes
            // 2000 ms after the first and is skipped if the scope is cancelled during the delay.
            viewModel.viewModelScope.launch {
                viewModel.setState(StateUpdateLambda(viewModel, action, 1))
                delay(2000)
                viewModel.setState(RenbeNorEventHandler(viewModel, 5) as RenbeNorUiState.() -> RenbeNorUiState)
            }
        }

        is ClearInputValue -> {
            // Maps each clearable input type to its callback; an input type missing from this map
            // clears nothing.
            val state = mapOf(
                FilterInputType.Year to SearchViewModelCallback(viewModel, 3),
                FilterInputType.Price to SearchViewModelCallback(viewModel, 4),
                FilterInputType.KeyWord to SearchViewModelCallback(viewModel, 2),
            )
            // A null lookup skips setState entirely; otherwise the callback is wrapped in
            // FunctionReducer with code 1.
            state[action.inputType]?.let {
                viewModel.setState(FunctionReducer(1, it))
            }
        }

        is ChangeViewModeTypeEvent -> {
            val viewModelType = viewModel.uiState.value.viewModelType
            // Toggles between the two modes: GALLERY becomes LIST, and LIST or any other value
            // becomes GALLERY.
            val newType = if (viewModelType == SearchViewModeType.GALLERY) {
                SearchViewModeType.LIST
            } else {
                SearchViewModeType.GALLERY
            }
            // The new mode is written to state first and then passed to changeViewMode as its
            // code.
            viewModel.setState({ state ->
                state.copy(viewModelType = newType)
            })
            viewModel.changeViewMode(newType.code)
        }

        is ClearFilterAction -> viewModel.clearSearchFilterState(action.isFinish)
        is MoveFilterAction -> viewModel.moveSearchFilter(action.selectedFilterType)
    }
}
