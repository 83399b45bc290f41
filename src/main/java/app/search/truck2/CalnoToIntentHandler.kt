/*
 * Routes one search-filter UI event to the truck search view model. Each branch either copies new
 * values into state, emits an effect through setEffect, or hands the work to a view model method
 * that fetches data or keeps the filter selection. The scope passed to invoke is used only by the
 * toast branch. Refresh and sort changes build a new request body with pageOffset cleared and send
 * it back through setEvent as SetRequestBody, which then reaches checkOffset like any other
 * request body.
 */
package app.search.truck2

import app.event.AddTruckItems as AddTruckItemsEvent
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
import app.event.SetFirebaseEvent as SetFirebaseEventEvent
import app.event.SetRequestBody as SetRequestBodyEvent
import app.event.SetSelectedFilterList as SetSelectedFilterListEvent
import app.event.SetSortTypeEvent
import app.event.SetTotalCountEvent
import app.event.SetTruckItems as SetTruckItemsEvent
import app.event.ShowCustomToastEvent
import app.event.UpdateInputEngineVolumeFilter as UpdateInputEngineVolumeFilterEvent
import app.event.UpdateInputKeywordFilter as UpdateInputKeywordFilterEvent
import app.event.UpdateInputPriceFilter as UpdateInputPriceFilterEvent
import app.event.UpdateInputYearFilter as UpdateInputYearFilterEvent
import app.event.UpdateSelectedEngineVolumeValue as UpdateSelectedEngineVolumeValueEvent
import app.event.UpdateSelectedFilter as UpdateSelectedFilterEvent
import app.event.UpdateSelectedKeywordValue as UpdateSelectedKeywordValueEvent
import app.event.UpdateSelectedPriceValue as UpdateSelectedPriceValueEvent
import app.event.UpdateSelectedYearValue as UpdateSelectedYearValueEvent
import app.event.InitParamsData
import app.event.KeyboardHideEvent
import app.event.MoveItemDetailEffect
import app.event.MoveLoginEffect
import app.event.MoveScrollEvent
import app.event.MoveSearchFilterEvent
import app.event.OnBackedPressedEffect
import app.event.SetFilterResponse
import app.event.SetFirebaseEventEffect

import com.cyrabex.buyer.ui.fragment.compose.ui.search.truck.view_model.CalnoToViewModel
import com.example.domain.model.search.route.FilterInputType
import com.example.domain.model.search.route.FilterType
import com.example.domain.model.search.route.FromToType
import com.example.domain.model.truck.filter.FilterTruckRequest
import com.example.domain.model.search.route.SearchViewModeType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Holds exactly one event and the view model it acts on, so each event needs its own instance
 * before invoke is called.
 */
class CalnoToIntentHandler(
    private val intent: SearchFilterUiEvent,
    private val viewModel: CalnoToViewModel
) {

    operator fun invoke(scope: CoroutineScope){
        when(intent){
            is OnBackPressedEvent -> viewModel.setEffect { OnBackedPressedEffect }
            is SetFirebaseEventEvent -> viewModel.setEffect { SetFirebaseEventEffect(intent.event) }
            is CheckLoginEvent -> viewModel.setState { copy(isLogin = viewModel.getIsLogin()) }
            is InitParamsData -> viewModel.setInitParamsData(intent.navIsVisible, intent.requestBody, intent.mActivity)
            is IsLoadingEvent -> viewModel.setState { copy(isLoading = intent.isLoading) }
            is ScrollTopIsVisibleEvent -> viewModel.setState { copy(scrollTopIsVisible = intent.isVisible) }
            is RefreshEvent -> viewModel.setEvent(SetRequestBodyEvent(viewModel.uiState.value.requestBody.copy(pageOffset = null)))
            is OnClickSortEvent -> viewModel.setState { copy(sortDialogIsVisible = !sortDialogIsVisible) }
            is SetSortTypeEvent -> {
                // Changing the sort type restarts paging from the first page with the new order.
                viewModel.setState { copy(selectedSortType = intent.sortType, sortDialogIsVisible = false) }
                // A null sortType leaves sorting null in the new request body, and every other
                // field of the current body is kept.
                val request = viewModel.uiState.value.requestBody.copy(sorting = intent.sortType?.code, pageOffset = null)
                viewModel.setEvent(SetRequestBodyEvent(request))
            }
            is ChangeViewModeTypeEvent -> {
                // Only GALLERY turns into LIST; any other current value, LIST included, turns into
                // GALLERY.
                val type = when (viewModel.uiState.value.viewModelType == SearchViewModeType.GALLERY) {
                    true -> SearchViewModeType.LIST
                    false -> SearchViewModeType.GALLERY
                }
                viewModel.setState { copy(viewModelType = type) }
                // The view model gets the code of the new mode after state already holds that
                // mode.
                viewModel.changeViewMode(type.code)
            }
            is SetTruckItemsEvent -> viewModel.setState { copy(truckItems = intent.items) }
            is AddTruckItemsEvent -> {
                // The first incoming item with a rate above 0.0 gives the rate; if none qualifies,
                // the rate stays as it was.
                val rateItem = intent.items.find { it.rate > 0.0 }
                viewModel.setState {
                    // New items are appended to the list already shown, not put in its place; for
                    // example, incoming rates 0.0, 3.5 and 4.0 set rate to 3.5.
                    copy(truckItems = truckItems + intent.items, rate = rateItem?.rate ?: rate)
                }
            }
            is NoDataIsVisibleEvent -> viewModel.setState { copy(noDataIsVisible = intent.isVisible) }
            is SetRequestBodyEvent -> viewModel.checkOffset(intent.requestBody)
            is SetSelectedFilterListEvent -> viewModel.setState { copy(selectedFilterList = intent.list, isSelectedFilter = intent.list.isNotEmpty()) }
            is SetTotalCountEvent -> viewModel.setState { copy(totalCount = intent.totalCount) }
            is SetFilterResponse -> {
                // The response is written to state before setFilterItemsInfo is called; keep this
                // order when changing the branch.
                viewModel.setState { copy(filterResponse = intent.response) }
                viewModel.setFilterItemsInfo()
            }
            is MoveSearchFilterEvent -> {
                // The filter sheet opens and the server is asked for the filter lists that fit the
                // current request body.
                viewModel.setState { copy(searchFilterIsOpen = true) }
                viewModel.getInitFilterResponse(viewModel.uiState.value.requestBody)
            }
            is IsOpenFilterEvent -> viewModel.updateFilterTypeIsVisible(intent.isVisible, intent.inputType)
            is ClearSearchFilterEvent -> {
                viewModel.setState { copy(searchFilterIsOpen = false) }
                // The sheet is closed in every case, but only when isFinish is false is the truck
                // list reloaded with a default-built FilterTruckRequest.
                if (!intent.isFinish) {
                    viewModel.updateFilterWithTruckList(FilterTruckRequest())
                }
            }
            is ShowCustomToastEvent -> scope.launch {
                viewModel.setState { copy(toastMsg = intent.msg) }
                // The message stays in state for 2000 ms.
                delay(2000L)
            }.invokeOnCompletion {
                // invokeOnCompletion also runs when the coroutine is cancelled, so the toast text
                // is reset to an empty string even if the scope ends during the delay.
                viewModel.setState { copy(toastMsg = "") }
            }
            is MoveItemDetailEvent -> viewModel.setEffect { MoveItemDetailEffect(intent.detailUrl) }
            is SavedItemEvent -> {
              // Saving requires login; a logged-out user is sent to the login screen, and the item
              // is left unchanged.
              if(viewModel.uiState.value.isLogin){
                  // wishByUser works as a toggle: a wished item is unsaved, and any other item is
                  // saved.
                  when(intent.item.wishByUser){
                      true -> viewModel.unSavedItem(intent.item)
                      false -> viewModel.savedItem(intent.item)
                  }
              }else{
                  viewModel.setEffect { MoveLoginEffect }
              }
            }
            is SetAppBarTitle -> viewModel.setState { copy(appBarTitle = intent.title) }
            is MoveScrollTopEvent -> viewModel.setEffect { MoveScrollEvent(intent.index, intent.type) }
            is DeleteSelectedFilterItem -> {
                viewModel.deleteFilterItemsInfo(intent.filterType, intent.tagInfo)
            }
            is ClearInputValue -> viewModel.clearInputValue(intent.inputType)
            is UpdateSelectedFilterEvent -> {
                // Only these seven list filter types reach a setter; any other FilterType value
                // does nothing in this branch.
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
            }

            is UpdateSelectedYearValueEvent -> {
                viewModel.setYearInfo(intent.from, intent.to)
                // Each committed value (year, engine volume, price, keyword) is followed by
                // KeyboardHideEvent; the Input events that only track typing leave the keyboard
                // alone.
                viewModel.setEffect { KeyboardHideEvent }
            }
            is UpdateInputYearFilterEvent -> {
               // A null bound is stored as 0, not null; for example from = 2015 and to = null give
               // inputYearFrom 2015 and inputYearTo 0.
               viewModel.setState { copy(inputYearFrom = intent.from ?: 0, inputYearTo = intent.to ?: 0) }
            }
            is UpdateSelectedEngineVolumeValueEvent -> {
                viewModel.setVolumeInfo(intent.from, intent.to)
                viewModel.setEffect { KeyboardHideEvent }
            }
            is UpdateInputEngineVolumeFilterEvent -> viewModel.setState {
                // Only the bound named by type changes: FROM updates the lower one, any other type
                // the upper one, and the other bound keeps its typed value.
                if (intent.type == FromToType.FROM) copy(inputEngineVolumeFrom = intent.value) else copy(inputEngineVolumeTo = intent.value)
            }
            is UpdateSelectedPriceValueEvent -> {
                viewModel.setPriceInfo(intent.from, intent.to)
                viewModel.setEffect { KeyboardHideEvent }
            }
            is UpdateInputPriceFilterEvent -> viewModel.setState {
                // Same split as engine volume, so a FROM edit never clears inputPriceTo.
                if (intent.type == FromToType.FROM) copy(inputPriceFrom = intent.value) else copy(inputPriceTo = intent.value)
            }
            is UpdateSelectedKeywordValueEvent -> {
                viewModel.setKeyWord(intent.value)
                viewModel.setEffect { KeyboardHideEvent }
            }
            is UpdateInputKeywordFilterEvent -> {
                // Typing only updates inputKeyword; this branch sends no request until
                // UpdateSelectedKeywordValue commits it through setKeyWord.
                viewModel.setState { copy(inputKeyword = intent.value) }
            }
        }
    }

}
