/*
 * Builds a reset copy of a search state without storing it, leaving the caller to apply the
 * result. Type 0 treats the target as the equipment state and any other type treats it as the bus
 * state, so a target of the other kind throws.
 */
package app.ui.state

import app.search.event.SearchBusUiState
import app.search.ui4.RenbeNorUiState

// Resets the filter inputs of the equipment (type 0) or bus search state.
class SearchStateResetAction(val refreshed: Boolean, val type: Int) : Function1<Any?, Any> {
    override fun invoke(target: Any?): Any {
        return when(type) {
            0 -> {
                val t = target as RenbeNorUiState
                // All filter panels close, and the year, price and keyword inputs return to 0 or
                // empty, while other fields keep their values. filterRefresh is the inverse of
                // [refreshed], so passing true yields false.
                t.copy(
                    emptyStateVisible = false,
                    filterRefresh = !refreshed,
                    categoryFilterVisible = false,
                    makerFilterVisible = false,
                    conditionFilterVisible = false,
                    yearFilterVisible = false,
                    priceFilterVisible = false,
                    keywordFilterVisible = false,
                    yearFrom = 0,
                    yearTo = 0,
                    priceFrom = "",
                    priceTo = "",
                    searchApi = "",
                )
            }
            else -> {
                val e = target as SearchBusUiState
                // The bus state also has model and mileage panels plus mileage and seat ranges,
                // and these are cleared the same way.
                e.copy(
                    emptyStateVisible = false,
                    filterRefresh = !refreshed,
                    categoryFilterVisible = false,
                    makerFilterVisible = false,
                    modelFilterVisible = false,
                    conditionFilterVisible = false,
                    yearFilterVisible = false,
                    priceFilterVisible = false,
                    mileageFilterVisible = false,
                    keywordFilterVisible = false,
                    yearFrom = 0,
                    yearTo = 0,
                    priceFrom = "",
                    priceTo = "",
                    mileageFrom = "",
                    mileageTo = "",
                    seatFrom = "",
                    seatTo = "",
                    searchApi = "",
                )
            }
        }
    }
}
