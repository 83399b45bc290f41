package calnoto

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import app.event.CalnoToUiState
import app.event.UpdateInputYearFilterEvent
import com.cyrabex.buyer.ui.fragment.compose.ui.search.truck.view_model.CalnoToViewModel
import java.util.UUID
import kotlin.jvm.functions.Function1

// mode 0: a "year from" was picked, 1: a "year to" was picked, otherwise fills the truck list
class TruckListLambda(
    private val viewModel: CalnoToViewModel,
    private val filterState: CalnoToUiState,
    private val mode: Int,
) : Function1<Any, Unit> {

    /**
     * Two-argument form selects mode 2, so the input must be a LazyListScope.
     */
    constructor(filterState: CalnoToUiState, viewModel: CalnoToViewModel) : this(viewModel, filterState, 2)

    /**
     * The input type depends on mode: an Int for modes 0 and 1, a LazyListScope otherwise; any
     * other type fails the cast.
     */
    override fun invoke(input: Any) {
        when (mode) {
            0 -> {
                // Keeps the current "year to" from the captured state, so a stale state can
                // overwrite a newer value.
                viewModel.setEvent(UpdateInputYearFilterEvent(input as Int, filterState.inputYearTo))
            }

            1 -> {
                viewModel.setEvent(UpdateInputYearFilterEvent(filterState.inputYearFrom, input as Int))
            }

            else -> {
                val scope = input as LazyListScope
                val data = filterState.truckItems

                // Items with a null car_id get a new random key on every pass, so their item state
                // is not kept across recompositions.
                scope.itemsIndexed(
                    items = data,
                    key = { _, item -> item.car_id ?: UUID.randomUUID() },
                    contentType = { _, item -> item },
                ) { _, item ->

                    TruckItems(
                        item = item,
                        onItemClick = {
                            viewModel.onTruckItemPress(item)
                        },
                        onClickLike = {
                            viewModel.updateInterestTruckItem(item, it)
                        },
                    )

                }
            }
        }
    }
}
