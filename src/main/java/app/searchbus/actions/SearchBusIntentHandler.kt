/*
 * Routes one search-screen UI event to the matching SearchBusViewModel call. Most branches copy
 * event fields into state through setState with a copy lambda. One-shot navigation and UI signals
 * go out through setEffect. Heavier work, such as loading filters, checking paging offsets and
 * saving items, is left to view-model methods. Refresh and sort changes re-enter the pipeline by
 * posting a SetRequestBody event whose request body has pageOffset cleared, so the same offset
 * handling runs as for any new request body.
 */
package app.searchbus.actions

import androidx.lifecycle.viewModelScope
import app.search.event.*
import com.cyrabex.buyer.ui.fragment.compose.ui.search.bus.view_model.SearchBusViewModel
import com.example.domain.model.search.route.FromToType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A new handler is built for each event, and handle is called once to route it.
 */
internal class SearchBusIntentHandler(
    private val scope: CoroutineScope,
    private val intent: BaseUiEvent,
    private val viewModel: SearchBusViewModel,
) {
    /**
     * Every branch runs synchronously except the toast branch, which launches a coroutine in
     * viewModelScope and returns at once.
     */
    public fun handle() {
        when (intent) {
            is OnBackPressedEvent -> viewModel.setEffect { OnBackedPressedEffect }
            is CheckLoginEvent -> viewModel.setState { copy(isLogin = viewModel.getIsLogin()) }
            is SetFirebaseEvent -> viewModel.setEffect { SetFirebaseEventEffect(intent.event) }
            is MoveScrollEvent2 -> viewModel.setEffect { MoveScrollEvent(intent.index, intent.type) }
            is IsLoadingEvent -> viewModel.setState { copy(isLoading = intent.loading) }
            is ScrollTopIsVisibleEvent -> viewModel.setState { copy(scrollTopIsVisible = intent.visible) }
            is InitParamsData -> viewModel.setInitParamsData(intent.navIsVisible, intent.requestBody, intent.mActivity)
            is ChangeViewModeTypeEvent -> viewModel.changeViewMode()
            is SetRequestBody -> viewModel.checkOffset(intent.requestBody)
            is SetBusItems -> viewModel.setState { copy(busItems = intent.items) }
            is AddBusItems -> {
                // The first item with a positive rate gives the rate; with none the rate stays.
                val promoItem = intent.items.firstOrNull { it.rate > 0.0 }
                // For example, with 10 items in state and 3 new items rated 0.0, 2.5 and 4.0,
                // busItems grows to 13 and rate becomes 2.5.
                viewModel.setState { copy(busItems = busItems + intent.items, rate = promoItem?.rate ?: rate) }
            }
            is NoDataIsVisibleEvent -> viewModel.setState { copy(noDataIsVisible = intent.visible) }
            is SetTotalCountEvent -> viewModel.setState { copy(totalCount = intent.totalCount) }
            is RefreshEvent -> viewModel.setEvent(SetRequestBody(viewModel.uiState.value.requestBody.copy(pageOffset = null)))
            is SetAppBarTitle -> viewModel.setState { copy(appBarTitle = intent.title) }
            is OnClickSortEvent -> viewModel.setState { copy(sortDialogIsVisible = !sortDialogIsVisible) }
            is SetSortTypeEvent -> {
                // Changing the sort type restarts paging from the first page with the new order.
                viewModel.setState { copy(selectedSortType = intent.sortType, sortDialogIsVisible = false) }
                viewModel.setEvent(SetRequestBody(viewModel.uiState.value.requestBody.copy(sorting = intent.sortType?.code, pageOffset = null)))
            }
            is SetSelectedFilterList -> viewModel.setState { copy(selectedFilterList = intent.list, isSelectedFilter = intent.list.isNotEmpty()) }
            is ClearSearchFilterEvent -> viewModel.clearSearchFilterState(intent.finish)
            is DeleteSelectedFilterItem -> viewModel.deleteFilterItemsInfo(intent.filterType, intent.tagInfo)
            is SavedItemEvent -> {
                // Guests are sent to the login screen instead of a save. For logged-in users,
                // wishByUser switches between unsave and save.
                if (viewModel.uiState.value.isLogin) {
                    if (intent.item.wishByUser) {
                        viewModel.unSavedItem(intent.item)
                    } else {
                        viewModel.savedItem(intent.item)
                    }
                } else {
                    viewModel.setEffect { MoveLoginEffect }
                }
            }
            is MoveItemDetailEvent -> viewModel.setEffect { MoveItemDetailEffect(intent.detailUrl) }
            is ShowCustomToastEvent -> {
                // The message is cleared in the completion handler, so it resets to an empty
                // string after two seconds or sooner if the job is cancelled, for example when
                // viewModelScope is cleared.
                viewModel.viewModelScope.launch {
                    viewModel.setState { copy(toastMsg = intent.msg) }
                    delay(2000L)
                }.invokeOnCompletion { viewModel.setState { copy(toastMsg = "") } }
            }
            is MoveSearchFilterEvent -> {
                // The filter sheet opens and the server is asked for the filter lists that fit the
                // current request body.
                viewModel.setState { copy(searchFilterIsOpen = true) }
                viewModel.requestFilterResponse(viewModel.uiState.value.requestBody)
            }
            is ClearInputValue -> viewModel.clearInputValue(intent.inputType)
            is SetFilterResponse -> {
                viewModel.setState { copy(filterResponse = intent.response) }
                // Filter item info is rebuilt right after each new response is stored, so the two
                // are updated together for every SetFilterResponse.
                viewModel.setFilterItemsInfo()
            }
            is IsOpenFilterEvent -> viewModel.updateFilterTypeIsVisible(intent.isVisible, intent.inputType)
            is UpdateSelectedFilter -> viewModel.updateSelectedFilter(intent.type, intent.item)
            is UpdateSelectedYearValue -> {
                // Each committed range or keyword follows the same two steps: the view model
                // stores the value, then a KeyboardHideEvent effect is sent.
                viewModel.setYearInfo(intent.from, intent.to)
                viewModel.setEffect { KeyboardHideEvent }
            }
            is UpdateInputYearFilter -> viewModel.setState { copy(inputYearFrom = intent.from ?: 0, inputYearTo = intent.to ?: 0) }
            is UpdateSelectedEngineVolumeValue -> {
                viewModel.setVolumeInfo(intent.from, intent.to)
                viewModel.setEffect { KeyboardHideEvent }
            }
            is UpdateInputEngineVolumeFilter -> viewModel.setState {
                // FROM writes the from field and any other type writes the to field; the price and
                // passenger branches below follow the same rule.
                if (intent.type == FromToType.FROM) copy(inputEngineVolumeFrom = intent.value) else copy(inputEngineVolumeTo = intent.value)
            }
            is UpdateSelectedPriceValue -> {
                viewModel.setPriceInfo(intent.from, intent.to)
                viewModel.setEffect { KeyboardHideEvent }
            }
            is UpdateInputPriceFilter -> viewModel.setState {
                if (intent.type == FromToType.FROM) copy(inputPriceFrom = intent.value) else copy(inputPriceTo = intent.value)
            }
            is UpdateSelectedPassengerValue -> {
                viewModel.setPassengerInfo(intent.from, intent.to)
                viewModel.setEffect { KeyboardHideEvent }
            }
            is UpdateInputPassengerFilter -> viewModel.setState {
                if (intent.type == FromToType.FROM) copy(inputPassengerFrom = intent.value) else copy(inputPassengerTo = intent.value)
            }
            is UpdateSelectedKeywordValue -> {
                viewModel.setKeyWord(intent.value)
                viewModel.setEffect { KeyboardHideEvent }
            }
            is UpdateInputKeywordFilter -> viewModel.setState { copy(inputKeyword = intent.value) }
        }
    }
}
