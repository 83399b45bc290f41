/*
 * Turns one view-model action into a single-argument function, so Compose code can pass it as a
 * plain lambda while events reach CalnoToViewModel. The integer code fixed at construction picks
 * one branch of invoke. That branch casts the untyped argument to what it needs: Boolean for open
 * toggles, FilterResInfo for selections, nullable Int for range inputs, nullable Throwable where
 * null triggers the action, or CalnoToUiState for copies. Most branches forward a single event to
 * setEvent. A few read viewModel.uiState and return a modified copy without sending anything. An
 * argument of the wrong type for the chosen code throws ClassCastException when invoked.
 */
package calnoto

import app.event.IsOpenFilterEvent
import app.event.NoDataIsVisibleEvent
import app.event.RefreshEvent
import app.event.ScrollTopIsVisibleEvent
import app.event.CalnoToUiState
import app.event.UpdateInputEngineVolumeFilter as UpdateInputEngineVolumeFilterEvent
import app.event.UpdateInputKeywordFilter as UpdateInputKeywordFilterEvent
import app.event.UpdateInputPriceFilter as UpdateInputPriceFilterEvent
import app.event.UpdateSelectedFilter as UpdateSelectedFilterEvent
import app.event.UpdateSelectedKeywordValue as UpdateSelectedKeywordValueEvent
import com.cyrabex.buyer.ui.fragment.compose.ui.search.truck.view_model.CalnoToViewModel
import com.example.domain.model.search.route.FilterType
import com.example.domain.model.search.route.FromToType
import com.example.domain.model.searchfilter.FilterResInfo
import util.PriceFormatter

/** 트럭 검색 필터·목록 콜백. filterType 값에 따라 동작이 정해진다 **/
class SearchFilterCallback(val viewModel: CalnoToViewModel, val filterType: Int) : Function1<Any?, Any> {

    /**
     * Every code from 0 to 28 has its own branch in invoke. Any other value falls to the else
     * branch, which behaves exactly like FILTER_CONFIRM.
     */
    companion object {
        private const val MODEL             = 0
        private const val SEARCH_KEYWORD    = 1
        private const val INPUT_KEYWORD     = 2
        private const val SELECTED_KEYWORD  = 3
        private const val LOADING_WEIGHT    = 4 // 적재중량
        private const val LOADING_WEIGHT_SELECT = 5
        private const val CATEGORY          = 6 // 카테고리
        private const val CATEGORY_SELECT   = 7
        private const val FEATURED          = 8 // 특징/옵션
        private const val FEATURED_SELECT   = 9
        private const val CONDITION         = 10 // 차거상태
        private const val CONDITION_SELECT  = 11
        private const val LOCATION          = 12 // 지역
        private const val LOCATED_SELECT    = 13
        private const val YEAR              = 14 // 연식
        private const val ENGINE_VOLUME     = 15 // 배기량
        private const val ENGINE_VOLUME_FROM = 16
        private const val ENGINE_VOLUME_TO  = 17
        private const val PRICE             = 18
        private const val PRICE_FROM        = 19
        private const val PRICE_TO          = 20
        private const val SCROLL_BTN        = 21
        private const val GET_TRUCK_LIST    = 22
        private const val TRUCK_LIST_ERROR  = 23
        private const val REFRESH_LIST      = 24
        private const val SORT_CLICK        = 25
        private const val SORT_FILTER       = 26
        private const val FILTER_RESET      = 27
        private const val FILTER_CONFIRM    = 28

    }

    /**
     * The return value depends on the branch: REFRESH_LIST, SORT_CLICK and FILTER_RESET return a
     * copied CalnoToUiState, the Throwable branches return Unit, and the rest return whatever
     * setEvent or setListAppBarTitle returns.
     */
    override fun invoke(params: Any?): Any {

        // The when is used as an expression, so each branch's last value becomes the return value.
        // An explicit Unit gives the if-only branches a value, since an if without else cannot
        // serve as one.
        return when (filterType) {

            MODEL -> {
                // params must be a non-null Boolean, otherwise the cast throws. It is passed as
                // the open flag for FilterType.MODEL.
                viewModel.setEvent(IsOpenFilterEvent((params as Boolean), FilterType.MODEL))
            }

            // Every Boolean branch (codes 1, 4, 6, 8, 10, 12, 14, 15 and 18) follows the MODEL
            // pattern and differs only in its FilterType.
            SEARCH_KEYWORD -> {
                viewModel.setEvent(IsOpenFilterEvent((params as Boolean), FilterType.SEARCH_KEYWORD))
            }

            INPUT_KEYWORD -> { // 키워드 입력
                // params must be a non-null String, and the typed text is forwarded unchanged.
                viewModel.setEvent(UpdateInputKeywordFilterEvent((params as String)))
            }

            SELECTED_KEYWORD -> {
                viewModel.setEvent(UpdateSelectedKeywordValueEvent((params as String)))
            }

            LOADING_WEIGHT -> {
                viewModel.setEvent(IsOpenFilterEvent((params as Boolean), FilterType.LOADING_WEIGHT))
            }

            LOADING_WEIGHT_SELECT -> {
                // The selection branches (5, 7, 9, 11 and 13) need a non-null FilterResInfo and
                // tag it with the FilterType of their matching open code.
                viewModel.setEvent(UpdateSelectedFilterEvent(FilterType.LOADING_WEIGHT, (params as FilterResInfo)))
            }

            CATEGORY -> {
                viewModel.setEvent(IsOpenFilterEvent((params as Boolean), FilterType.CATEGORY))
            }

            CATEGORY_SELECT -> {
                viewModel.setEvent(UpdateSelectedFilterEvent(FilterType.CATEGORY, (params as FilterResInfo)))
            }

            FEATURED -> {
                viewModel.setEvent(IsOpenFilterEvent((params as Boolean), FilterType.FEATURED))
            }

            FEATURED_SELECT -> {
                viewModel.setEvent(UpdateSelectedFilterEvent(FilterType.FEATURED, (params as FilterResInfo)))
            }

            CONDITION -> {
                viewModel.setEvent(IsOpenFilterEvent((params as Boolean), FilterType.CONDITION))
            }

            CONDITION_SELECT -> {
                viewModel.setEvent(UpdateSelectedFilterEvent(FilterType.CONDITION, (params as FilterResInfo)))
            }

            LOCATION -> {
                viewModel.setEvent(IsOpenFilterEvent((params as Boolean), FilterType.LOCATION))
            }

            LOCATED_SELECT -> {
                viewModel.setEvent(UpdateSelectedFilterEvent(FilterType.LOCATION, (params as FilterResInfo)))
            }

            YEAR -> {
                viewModel.setEvent(IsOpenFilterEvent((params as Boolean), FilterType.YEAR))
            }

            ENGINE_VOLUME -> {
                viewModel.setEvent(IsOpenFilterEvent((params as Boolean), FilterType.ENGINE_VOLUME))
            }

            ENGINE_VOLUME_FROM -> {
                // A null Int yields an empty string; otherwise the number is formatted by
                // PriceFormatter.getNumberFormatComma. Codes 16, 17, 19 and 20 share this
                // conversion and differ only in event class and FROM/TO side.
                val text = ((params as Int?)?.let { PriceFormatter.getNumberFormatComma(it) }) ?: ""
                viewModel.setEvent(UpdateInputEngineVolumeFilterEvent(FromToType.FROM, text))
            }

            ENGINE_VOLUME_TO -> {
                val text = ((params as Int?)?.let { PriceFormatter.getNumberFormatComma(it) }) ?: ""
                viewModel.setEvent(UpdateInputEngineVolumeFilterEvent(FromToType.TO, text))
            }

            PRICE -> {
                viewModel.setEvent(IsOpenFilterEvent((params as Boolean), FilterType.PRICE))
            }

            PRICE_FROM -> {
                val text = ((params as Int?)?.let { PriceFormatter.getNumberFormatComma(it) }) ?: ""
                viewModel.setEvent(UpdateInputPriceFilterEvent(FromToType.FROM, text))
            }

            PRICE_TO -> {
                val text = ((params as Int?)?.let { PriceFormatter.getNumberFormatComma(it) }) ?: ""
                viewModel.setEvent(UpdateInputPriceFilterEvent(FromToType.TO, text))
            }

            SCROLL_BTN -> {
                // For example, 6 sends ScrollTopIsVisibleEvent(true), while 5 or less sends false;
                // params must be a non-null Int.
                viewModel.setEvent(ScrollTopIsVisibleEvent((params as Int) > 5))
            }

            GET_TRUCK_LIST -> {
                // Only a null Throwable calls getTruckList. A non-null one is ignored, and a
                // non-Throwable value throws.
                if ((params as Throwable?) == null) {
                    viewModel.getTruckList()
                }
                Unit
            }

            TRUCK_LIST_ERROR -> {
                // This reads the current view-model state, not params. NoDataIsVisibleEvent(true)
                // is sent only when truckItems is empty, so a nonempty list never triggers it.
                if ((viewModel.uiState.value as CalnoToUiState).truckItems.isEmpty()) {
                    viewModel.setEvent(NoDataIsVisibleEvent(true))
                }
                // Runs in both cases with false and the current totalCount, and its return value
                // becomes invoke's result.
                viewModel.setListAppBarTitle(false, (viewModel.uiState.value as CalnoToUiState).totalCount)
            }

            // Returns a copy of the passed state with isLogin refreshed from getIsLogin. Nothing
            // is sent, so the caller must apply the copy.
            REFRESH_LIST -> {
                (params as CalnoToUiState).copy(
                    isLogin = viewModel.getIsLogin()
                )
            }

            // The flipped flag is read from viewModel.uiState, while all other fields come from
            // params. For example, a current value of false gives a copy with true.
            SORT_CLICK -> {
                (params as CalnoToUiState).copy(
                    sortDialogIsVisible = !(viewModel.uiState.value as CalnoToUiState).sortDialogIsVisible
                )
            }

            SORT_FILTER -> {
                // A null Throwable sends RefreshEvent; a non-null one sends nothing.
                if ((params as Throwable?) == null) {
                    viewModel.setEvent(RefreshEvent)
                }
                Unit
            }

            // Ignores params and clears only selectedSortType on a copy of the current state. As
            // with REFRESH_LIST, the copy is returned, not applied.
            FILTER_RESET -> {
                (viewModel.uiState.value as CalnoToUiState).copy(
                    selectedSortType = null
                )
            }

            FILTER_CONFIRM -> {
                if ((params as Throwable?) == null) {
                    // requestBody is read at call time, so it reflects any filter events sent
                    // before this callback runs.
                    viewModel.updateFilterWithTruckList((viewModel.uiState.value as CalnoToUiState).requestBody)
                }
                Unit
            }

            else -> {
                // Unknown codes take the same path as FILTER_CONFIRM.
                if ((params as Throwable?) == null) {
                    viewModel.updateFilterWithTruckList((viewModel.uiState.value as CalnoToUiState).requestBody)
                }
                Unit
            }
        }
    }
}
