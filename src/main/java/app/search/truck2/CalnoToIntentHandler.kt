package app.search.truck2

import androidx.lifecycle.viewModelScope

import app.event.AddTruckItemsEvent
import app.event.ChangeViewModeTypeEvent
import app.event.CheckLoginEvent
import app.event.ClearInputValue
import app.event.ClearSearchFilterEvent
import app.event.DeleteSelectedFilterItem
import app.event.IsLoadingEvent
import app.event.IsOpenFilterEvent
import app.event.MoveItemDetailEvent
import app.event.MoveScrollTopEvent
import app.event.NoDataIsVisibleEvent
import app.event.OnBackPressedEvent
import app.event.OnClickSortEvent
import app.event.RefreshEvent
import app.event.SavedItemEvent
import app.event.ScrollTopIsVisibleEvent
import app.event.SearchFilterUiEvent
import app.event.SetAppBarTitle
import app.event.SetFirebaseEventEvent
import app.event.SetRequestBodyEvent
import app.event.SetSelectedFilterListEvent
import app.event.SetSortTypeEvent
import app.event.SetTotalCountEvent
import app.event.SetTruckItemsEvent
import app.event.ShowCustomToastEvent
import app.event.UpdateInputEngineVolumeFilterEvent
import app.event.UpdateInputKeywordFilterEvent
import app.event.UpdateInputPriceFilterEvent
import app.event.UpdateInputYearFilterEvent
import app.event.UpdateSelectedEngineVolumeValueEvent
import app.event.UpdateSelectedFilterEvent
import app.event.UpdateSelectedKeywordValueEvent
import app.event.UpdateSelectedPriceValueEvent
import app.event.UpdateSelectedYearValueEvent
import app.navigation.runtime.SearchEffect
import app.ui.state.ViewModeState

import com.cyrabex.buyer.ui.fragment.compose.ui.search.truck.view_model.CalnoToViewModel
import com.example.domain.model.search.route.FilterInputType
import com.example.domain.model.search.route.FilterType
import com.example.domain.model.search.route.SearchViewModeType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Maps one search UI event to state changes, one-shot effects or view-model calls; each handler
 * instance serves a single event and is run once through invoke.
 */
class CalnoToIntentHandler(
    private val intent: SearchFilterUiEvent,
    private val viewModel: CalnoToViewModel
) {

    /**
     * Work that must finish before a follow-up step is launched in the given scope, and the
     * follow-up is attached with invokeOnCompletion, which also runs if the launch is cancelled or
     * fails.
     */
    operator fun invoke(scope: CoroutineScope){
        when(intent){
            is OnBackPressedEvent -> viewModel.setEffect { NavigationEffect.OnBackPressed }
            is SetFirebaseEventEvent -> viewModel.setEffect { SearchEffect.SetFirebase(intent.name) }
            is CheckLoginEvent -> scope.launch {
                // The login check result is sent as an effect first; the drop count is fetched
                // only once that coroutine has completed.
                val isLogin = MyApplication.getInstance().isLogin()
                viewModel.setEffect { SearchEffect.LoginEffect(isLogin) }
            }.invokeOnCompletion {
                viewModel.getMyDropCount()
            }

            is IsLoadingEvent -> viewModel.setState {
                copy(isLoading = intent.loading)
            }

            is IsOpenFilterEvent -> viewModel.setState {
                copy(isOpenFilter = intent.open)
            }

            is ClearSearchFilterEvent -> viewModel.setState {
                copy(isClearSearchFilter = intent.event)
            }

            is ScrollTopIsVisibleEvent -> viewModel.setState {
                copy(scrollToTopVisible = intent.isVisible)
            }

            is RefreshEvent -> viewModel.setEvent(SetRequestBodyEvent(viewModel.uiState.value.requestBody.copy(null)))

            is OnClickSortEvent -> viewModel.setState {
                copy(isOpenSort = intent.isOpen)
            }

            is SetSortTypeEvent -> scope.launch {
                // Changing the sort type restarts paging: the view-model offset is reset first,
                // then the request body is re-sent with filterTruck.offset forced to 0, so no page
                // from the previous ordering is appended.
                viewModel.setOffset(0)
            }.invokeOnCompletion {
                val searchRequest=viewModel.uiState.value.requestBody
                val _offset = searchRequest.filterTruck.copy(offset = 0)
                viewModel.setEvent(SetRequestBodyEvent(requestBody = searchRequest.copy(filterTruck = _offset)))
            }

            is ChangeViewModeTypeEvent -> {
                // Toggles between the two modes: GALLERY becomes LIST, and any other current mode
                // becomes GALLERY.
                val type = when (viewModel.uiState.value.viewModelType == SearchViewModeType.GALLERY) {
                    true -> SearchViewModeType.LIST
                    false -> SearchViewModeType.GALLERY
                }
                // State is updated before changeViewMode receives the new type's code, so the UI
                // already shows the new mode when that call runs.
                viewModel.setState { ViewModeState(type = type) }
                viewModel.changeViewMode(type.code)
            }

            is SetTruckItemsEvent -> viewModel.setState { copy(items = intent.items) }
            is AddTruckItemsEvent -> {
                // The first incoming item with a rate above 0.0 becomes doingRate; if none
                // qualifies, doingRate is set to null.
                val unitType=intent.items.find { it.rate > 0.0 }
                viewModel.setState {
                    // New items are appended to the existing list, unlike SetTruckItemsEvent,
                    // which replaces the list.
                    copy(items = items + intent.items, doingRate = unitType)
                }
            }
            is NoDataIsVisibleEvent -> viewModel.setState { copy(noDataVisible = intent.noDataVisible) }
            is SetRequestBodyEvent -> viewModel.checkOffset(intent.requestBody)
            is SetSelectedFilterListEvent -> viewModel.setState { copy(selectedFilterList = intent.list) }
            is SetTotalCountEvent -> viewModel.setState { copy(totalCount = intent.count) }
            is SearchFilterUiEvent.SelectedFilter ->{
                // The selected filter is stored before the server request, so the filter response
                // request and the opened filter UI both see it.
                viewModel.setState { FilterResponse(intent.filter) }
                // 서버에 필터정보 요청
                viewModel.getInitFilterResponse(viewModel.uiState.value.requestBody)
                // 필터 UI 열기
                viewModel.setEffect { SearchEffect.OpenFilterEffect }
            }
            is ShowCustomToastEvent -> scope.launch {
                viewModel.showToast(intent.content)
            }.invokeOnCompletion {
                // Toast state is cleared whenever the toast coroutine ends, whether it completes
                // or is cancelled.
                viewModel.setState { copy(showToast = false, toastText = "") }
            }
            is MoveItemDetailEvent -> viewModel.setEffect { SearchEffect.MoveDetailPageEffect(intent.item) }
            is SavedItemEvent -> {
              // Saving requires login; a logged-out user gets a no-op effect, and the item is left
              // unchanged.
              if(viewModel.uiState.value.isLogin){
                  // wishByUser decides the direction: a saved item is unsaved, an unsaved item is
                  // saved.
                  when(intent.item.wishByUser){
                      true -> viewModel.unSavedItem(intent.item)
                      false -> viewModel.savedItem(intent.item)
                  }
              }else{
                  viewModel.setEffect { SearchEffect.Nothing }
              }
            }
            is SetAppBarTitle ->{
                viewModel.viewModelScope.launch {
                    intent.title
                }
            }
            is MoveScrollTopEvent -> viewModel.setEffect { SearchEffect.MoveScrollTopEffect }
            is DeleteSelectedFilterItem -> {
                viewModel.deleteFilterItemsInfo(intent.filterType, intent.tagInfo)
            }
            is SearchFilterUiEvent.ClearInputValueEvent -> {
                viewModel.setState { clearTextInput(intent.inputType) }
            }
            is ClearInputValue -> {
                // Each input type maps to a lambda that reads its clear-state value only when
                // called; an input type missing from the map does nothing.
                val clearInput = mapOf(
                    FilterInputType.Year to { viewModel.uiState.value.clearYearTextInput },
                    FilterInputType.Price to { viewModel.uiState.value.clearPriceTextInput },
                    FilterInputType.EngineVolume to { viewModel.uiState.value.clearEngineVolumeTextInput },
                    FilterInputType.KeyWord to { viewModel.uiState.value.clearKeyWordTextInput }
                )[intent.inputType]
                if (clearInput != null) {
                    viewModel.setState { clearInput() }
                }
            }
            is IsOpenFilterEvent.Visible ->{
                viewModel.updateFilterTypeIsVisible(intent.isVisible, intent.inputType)
                viewModel.setEffect { SearchEffect.MoveSearchFilterScreen(intent.inputType) }
            }
            is UpdateSelectedFilterEvent -> {
                when(intent.type){
                    FilterType.MAKER -> viewModel.setMakerInfo(intent.item)
                    FilterType.MODEL -> viewModel.setModelInfo(intent.item)
                    FilterType.LOADING_WEIGHT -> viewModel.setLoadingWeight(intent.item)
                    FilterType.CATEGORY -> viewModel.setCategory(intent.item)
                    FilterType.FEATURED -> viewModel.setFeatured(intent.item)
                    FilterType.CONDITION -> viewModel.setCondition(intent.item)
                    FilterType.LOCATION ->  viewModel.setLocation(intent.item)
                    else -> {}
                }
                // Only maker and model selections move on to the maker filter screen; the other
                // filter types stay on the current screen.
                if(intent.type == FilterType.MAKER || intent.type == FilterType.MODEL){
                     viewModel.setEffect { SearchEffect.MoveSearchFilterMakerScreen(intent.type) }
                }
            }

            is UpdateSelectedYearValueEvent -> {
                // Applying a year, engine volume, price or keyword value also hides the keyboard;
                // the Update…Input events only change the text state.
                viewModel.setYearInfo(intent.from, intent.to)
                viewModel.setEffect { SearchEffect.HideKeyboard }
            }
            is UpdateInputYearFilterEvent -> {
               viewModel.setState { updateYearTextInput(intent.from, intent.to) }
            }
            is UpdateSelectedEngineVolumeValueEvent -> {
                viewModel.setVolumeInfo(intent.from, intent.to)
                viewModel.setEffect { SearchEffect.HideKeyboard }
            }
            is UpdateInputEngineVolumeFilterEvent -> {
                viewModel.setState { updateEngineVolumeTextInput(intent.from, intent.to) }
            }
            is UpdateSelectedPriceValueEvent -> {
                viewModel.setPriceInfo(intent.from, intent.to)
                viewModel.setEffect { SearchEffect.HideKeyboard }
            }
            is UpdateInputPriceFilterEvent -> {
                viewModel.setState { updatePriceTextInput(intent.from, intent.to) }
            }
            is UpdateSelectedKeywordValueEvent -> {
                viewModel.setKeyWord(intent.value)
                viewModel.setEffect { SearchEffect.HideKeyboard }
            }
            is UpdateInputKeywordFilterEvent -> {
                viewModel.setState { updateKeyWordTextInput(intent.value) }
            }
        }
    }

}
