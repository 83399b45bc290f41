package app.searchbus.actions

import effects.ClickActionLambda
import androidx.lifecycle.viewModelScope
import app.search.event.*
import handlers.AdErrorHandler
import com.cyrabex.buyer.ui.fragment.compose.ui.search.bus.view_model.SearchBusViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import selection.ItemSelectAction
import search.bus.filter.SearchBusEventLambda

/**
 * Sends each UI event to a state change, an effect or a view model call. Handling happens when
 * handle() is called, once per handler instance.
 */
internal class SearchBusIntentHandler(
    private val scope: CoroutineScope,
    private val intent: BaseUiEvent,
    private val viewModel: SearchBusViewModel,
) {
    public fun handle() {
        when (intent) {
            is OnBackPressedEvent -> viewModel.setEffect(AdErrorHandler(11))
            is CheckLoginEvent -> viewModel.setState(SearchBusEventLambda(viewModel, 22))
            is SetFirebaseEventEvent -> viewModel.setEffect(BusStateFactory(intent, 0))
            is MoveScrollEvent2 -> viewModel.setEffect(BusStateFactory(intent, 1))
            is IsLoadingEvent -> viewModel.setState(SearchBusStateReducer(intent, 7))
            is ScrollTopIsVisibleEvent -> viewModel.setState(SearchBusStateReducer(intent, 8))
            is InitParamsData -> viewModel.setInitParamsData(intent.navIsVisible, intent.requestBody, intent.mActivity)
            is ChangeViewModeTypeEvent -> viewModel.changeViewMode()
            is SetRequestBodyEvent -> viewModel.checkOffset(intent.requestBody)
            is SetBusItemsEvent -> viewModel.setState(SearchBusStateReducer(intent, 9))
            is AddBusItems -> {
                // The first item with a positive rate is passed on, or null when none has one or
                // the list is empty.
                val promoItem = intent.items.firstOrNull { it.rate > 0.0 }
                viewModel.setState(ItemSelectAction(viewModel, intent, 1, promoItem))
            }
            is NoDataIsVisibleEvent -> viewModel.setState(SearchBusStateReducer(intent, 10))
            is SetTotalCountEvent -> viewModel.setState(SearchBusStateReducer(intent, 4))
            is RefreshEvent -> viewModel.setEvent(SetRequestBodyEvent(viewModel.uiState.value.requestBody.copy(offset = null)))
            is SetAppBarTitle -> viewModel.setState(SearchBusStateReducer(intent, 11))
            is OnClickSortEvent -> viewModel.setState(SearchBusEventLambda(viewModel, 23))
            is SetSortTypeEvent -> {
                // The follow-up lambda runs on completion whether the job finishes normally, fails
                // or is cancelled.
                scope.launch { ComposerShownAction(viewModel, intent).run() }
                    .invokeOnCompletion(SearchBusEventLambda(viewModel, 24))
            }
            is SetSelectedFilterListEvent -> viewModel.setState(SearchBusStateReducer(intent, 12))
            is ClearSearchFilterEvent -> viewModel.clearSearchFilterState(intent.isFinish)
            is DeleteSelectedFilterItem -> viewModel.deleteFilterItemsInfo(intent.filterType, intent.tagInfo)
            is SavedItemEvent -> {
                // Guests are given an effect instead of a save. For logged-in users, wishByUser
                // switches between unsave and save.
                if (viewModel.uiState.value.isLogin) {
                    if (intent.item.wishByUser) {
                        viewModel.unSavedItem(intent.item)
                    } else {
                        viewModel.savedItem(intent.item)
                    }
                } else {
                    viewModel.setEffect(AdErrorHandler(17))
                }
            }
            is MoveItemDetailEvent -> viewModel.setEffect(BusStateFactory(intent, 2))
            is ShowCustomToastEvent -> {
                // Launched in viewModelScope, not the given scope, so the delayed toast reset
                // belongs to the view model's lifetime.
                viewModel.viewModelScope.launch { SearchBusDelayedReset(viewModel, intent).run() }
            }
            is MoveSearchFilterEvent -> {
                // State is updated first so the filter request below reads a request body from
                // after the reducer. The reducer itself does not change the request body.
                viewModel.setState(SearchBusStateReducer2(intent, viewModel))
                viewModel.requestFilterResponse(viewModel.uiState.value.requestBody)
                viewModel.setEffect(AdErrorHandler(18))
            }
            is ClearInputValue -> viewModel.clearInputValue(intent.inputType)
            is SetFilterResponseEvent -> viewModel.setState(SearchBusStateReducer(intent, 0))
            is IsOpenFilterEvent -> {
                // Visibility is updated before the effect is sent, so the effect sees the new
                // state.
                viewModel.updateFilterTypeIsVisible(intent.isVisible, intent.inputType)
                viewModel.setEffect(ClickActionLambda(25, viewModel, intent))
            }
            is UpdateSelectedFilterEvent -> viewModel.updateSelectedFilter(intent.type, intent.item)
            is UpdateSelectedYearValueEvent -> {
                viewModel.setYearInfo(intent.from, intent.to)
                viewModel.setEffect(AdErrorHandler(12))
            }
            is UpdateInputYearFilterEvent -> viewModel.setState(SearchBusStateReducer(intent, 1))
            is UpdateSelectedEngineVolumeValueEvent -> {
                viewModel.setVolumeInfo(intent.from, intent.to)
                viewModel.setEffect(AdErrorHandler(13))
            }
            is UpdateInputEngineVolumeFilterEvent -> viewModel.setState(SearchBusStateReducer(intent, 2))
            is UpdateSelectedPriceValueEvent -> {
                viewModel.setPriceInfo(intent.from, intent.to)
                viewModel.setEffect(AdErrorHandler(14))
            }
            is UpdateInputPriceFilterEvent -> viewModel.setState(SearchBusStateReducer(intent, 3))
            is UpdateSelectedPassengerValueEvent -> {
                viewModel.setPassengerInfo(intent.from, intent.to)
                viewModel.setEffect(AdErrorHandler(15))
            }
            is UpdateInputPassengerFilterEvent -> viewModel.setState(SearchBusStateReducer(intent, 5))
            is UpdateSelectedKeywordValueEvent -> {
                viewModel.setKeyWord(intent.value)
                viewModel.setEffect(AdErrorHandler(16))
            }
            is UpdateInputKeywordFilterEvent -> viewModel.setState(SearchBusStateReducer(intent, 6))
        }
    }
}
