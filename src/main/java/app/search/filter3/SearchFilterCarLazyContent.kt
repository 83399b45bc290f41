/*
 * Fills a lazy list with the car search filter sections, one item per filter, in a fixed order.
 * The class is a (LazyListScope) -> Unit, so an instance can be handed directly to a lazy list's
 * content parameter. It holds no logic of its own. It only routes the shared view model, filter
 * data, scroll state and coroutine scope, plus the per-section state holders, into each section.
 */
package app.search.filter3

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import android.content.Context
import com.cyrabex.buyer.ui.fragment.compose.ui.search.car.NewSearchCarViewModel
import com.example.domain.model.car.filter.FilterCarRequest
import com.example.domain.model.searchfilter.car.NewFilterCar
import kotlinx.coroutines.CoroutineScope

/**
 * Every MutableState here is created and owned by the caller and only passed through, so its value
 * survives when this object is rebuilt. stateU, for instance, becomes PassengerFilterItem's expand
 * flag.
 */
class SearchFilterCarLazyContent(
    private val filterCar: NewFilterCar,
    private val viewModel: NewSearchCarViewModel,
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState,
    private val stateA: MutableState<Boolean>,
    private val filterRequest: FilterCarRequest,
    private val stateG: MutableState<Any?>,
    private val stateH: MutableState<Any?>,
    private val stateI: MutableState<Any?>,
    private val categoryCode: String,
    private val subCategoryCode: String,
    private val stateL: MutableState<Any?>,
    private val stateM: MutableState<Any?>,
    private val stateN: MutableState<Any?>,
    private val stateO: MutableState<Boolean>,
    private val stateP: MutableState<Boolean>,
    private val stateQ: MutableState<Boolean>,
    private val stateR: MutableState<Boolean>,
    private val stateS: MutableState<Boolean>,
    private val stateT: MutableState<Boolean>,
    private val stateU: MutableState<Boolean>,
    private val stateV: MutableState<Any?>,
    private val stateW: MutableState<Any?>,
    private val stateX: MutableState<Any?>,
    private val stateY: MutableState<Boolean>,
    private val stateZ: MutableState<Boolean>,
    private val stateA2: MutableState<Boolean>,
    private val stateB2: MutableState<Boolean>,
    private val stateC2: MutableState<Boolean>,
    private val appContext: Context,
    private val stateE2: MutableState<Any?>,
) : (LazyListScope) -> Unit {
    /**
     * The order of the item calls is the on-screen order. Each section is its own lazy item, so
     * sections scrolled far off screen can be disposed and composed again, while values kept in
     * the passed-in holders persist.
     */
    override fun invoke(scope: LazyListScope) {
        scope.item { ExpandableCarModelItem(listState, stateA, viewModel, filterCar, coroutineScope) }
        // The year, price and engine-volume sections each take filterRequest and three Any? state
        // holders rather than a Boolean flag. Price and engine volume also receive the category
        // and subcategory codes.
        scope.item { YearRangeFilterItem(filterRequest, coroutineScope, listState, viewModel, stateG, stateH, stateI) }
        scope.item { PriceRangeFilterItem(filterRequest, categoryCode, subCategoryCode, coroutineScope, listState, viewModel, stateL, stateM, stateN) }
        scope.item { FuelTypeFilterItem(listState, stateO, viewModel, filterCar, coroutineScope) }
        scope.item { FeaturedItem(listState, stateP, viewModel, filterCar, coroutineScope) }
        scope.item { VehicleTypeItem(listState, stateQ, viewModel, filterCar, coroutineScope) }
        scope.item { TransmissionItem(listState, stateR, viewModel, filterCar, coroutineScope) }
        scope.item { DriveTypeItem(listState, stateS, viewModel, filterCar, coroutineScope) }
        scope.item { ConditionItem(listState, stateT, viewModel, filterCar, coroutineScope) }
        scope.item { PassengerFilterItem(listState, stateU, viewModel, filterCar, coroutineScope) }
        scope.item { EngineVolumeItem(filterRequest, categoryCode, subCategoryCode, coroutineScope, listState, viewModel, stateV, stateW, stateX) }
        scope.item { CarOptionItem(listState, stateY, viewModel, filterCar, coroutineScope) }
        scope.item { ExteriorColorItem(listState, stateZ, viewModel, filterCar, coroutineScope) }
        scope.item { SteeringItem(listState, stateA2, viewModel, filterCar, coroutineScope) }
        scope.item { LocationItem(listState, stateB2, viewModel, filterCar, coroutineScope) }
        scope.item { HotMarkItem(listState, stateC2, viewModel, filterCar, coroutineScope) }
        // The keyword section is the only one given the Android Context, and it takes no expand
        // flag.
        scope.item { KeywordFilterItem(filterRequest, viewModel, coroutineScope, listState, appContext, stateE2) }
    }
}
