/*
 * One Function1 whose job is picked by mode. The year modes send an UpdateInputYearFilter event
 * and keep the other bound from filterState. Any other mode adds filterState.truckItems as keyed
 * rows to a LazyListScope. Input is cast from Any where it is used, so callers must pass an Int or
 * a LazyListScope to match the mode, or the cast throws.
 */
package calnoto

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.remember
import app.event.CalnoToUiState
import app.event.UpdateInputYearFilter as UpdateInputYearFilterEvent
import com.cyrabex.buyer.ui.fragment.compose.ui.search.truck.view_model.CalnoToViewModel
import com.example.domain.model.search.route.SearchViewModeType
import search.truck.list.TruckGalleryUI
import search.truck.list.TruckItemEventHandler
import search.truck.list.TruckListUI
import search.truck.list.TruckWishEventHandler
import kotlin.jvm.functions.Function1

// mode 0: a "year from" was picked, 1: a "year to" was picked, otherwise fills the truck list
class TruckListLambda(
    private val viewModel: CalnoToViewModel,
    private val filterState: CalnoToUiState,
    private val mode: Int,
) : Function1<Any, Unit> {

    /**
     * The arguments here come in reverse order and mode is fixed at 2, so this constructor always
     * builds the list-filling variant.
     */
    constructor(filterState: CalnoToUiState, viewModel: CalnoToViewModel) : this(viewModel, filterState, 2)

    override fun invoke(input: Any) {
        when (mode) {
            0 -> {
                // For example, input 2015 with inputYearTo 2020 sends the range 2015 to 2020.
                viewModel.setEvent(UpdateInputYearFilterEvent(input as Int, filterState.inputYearTo))
            }

            1 -> {
                // For example, input 2022 with inputYearFrom 2015 sends the range 2015 to 2022.
                viewModel.setEvent(UpdateInputYearFilterEvent(filterState.inputYearFrom, input as Int))
            }

            else -> {
                val scope = input as LazyListScope
                // The content type is the item itself, so slots are reused only between items that
                // compare equal.
                val data = filterState.truckItems

                // itemKey runs on across pages (page * size + position), so item state is kept
                // across recompositions and appended pages.
                scope.itemsIndexed(
                    items = data,
                    key = { _, item -> item.itemKey },
                    contentType = { _, item -> item },
                ) { _, item ->
                    if (filterState.viewModelType == SearchViewModeType.GALLERY) {
                        // Keying remember on viewModel and item keeps one wish handler per item
                        // across recompositions and makes a new one when either changes.
                        TruckGalleryUI(item, filterState.currency, viewModel, remember(viewModel, item) { TruckWishEventHandler(viewModel, item) })
                    } else {
                        // Any viewModelType other than GALLERY lands here and uses
                        // TruckItemEventHandler instead.
                        TruckListUI(item, filterState.currency, viewModel, remember(viewModel, item) { TruckItemEventHandler(viewModel, item) })
                    }

                }
            }
        }
    }
}
