/*
 * Applies a min/max pair to one of three UI state types, picked by kind, and returns an updated
 * copy. Kinds 0 and 1 expect RenbeNorUiState, 2 to 4 CalnoToUiState, and all others
 * SearchBusUiState, so a mismatched state throws ClassCastException. Every branch resets the
 * request body's page to null. Some branches also write formatted text into input fields, while
 * others only rewrite the request body and turn a zero bound into null.
 */
package app.ui.state

import app.event.CalnoToUiState
import util.PriceFormatter
import app.search.event.SearchBusUiState
import app.search.ui4.RenbeNorUiState
import app.text.formatNumber

class FilterRangeUpdate(
    val minValue: Int?,
    val maxValue: Int?,
    val kind: Int
) : Function1<Any, Any> {
    override fun invoke(value: Any): Any {
        // Kind selects both the state type and which range fields change; any kind not listed,
        // including negative ones, falls to the year branch on SearchBusUiState.
        when (kind) {
            0 -> {
                val state = value as RenbeNorUiState
                val body = state.requestBody
                // A null bound clears its request field and becomes "" in the input text through
                // orEmpty; a non-null one is formatted with PriceFormatter.
                return state.copy(
                    requestBody = body.copy(page = null, minPrice = minValue, maxPrice = maxValue),
                    minPriceInput = minValue?.let { formatNumber(it, PriceFormatter) }.orEmpty(),
                    maxPriceInput = maxValue?.let { formatNumber(it, PriceFormatter) }.orEmpty()
                )
            }

            // Mileage on RenbeNorUiState changes only the request body and leaves any input text
            // untouched.
            1 -> {
                val state = value as RenbeNorUiState
                val body = state.requestBody
                // A zero bound is sent as no bound.
                return state.copy(
                    requestBody = body.copy(
                        page = null,
                        minMillage = if (minValue == 0 || minValue == null) null else minValue,
                        maxMillage = if (maxValue == 0 || maxValue == null) null else maxValue
                    )
                )
            }

            // Price on CalnoToUiState follows the same rules as kind 0.
            2 -> {
                val state = value as CalnoToUiState
                val body = state.requestBody
                return state.copy(
                    requestBody = body.copy(page = null, minPrice = minValue, maxPrice = maxValue),
                    minPriceInput = minValue?.let { formatNumber(it, PriceFormatter) }.orEmpty(),
                    maxPriceInput = maxValue?.let { formatNumber(it, PriceFormatter) }.orEmpty()
                )
            }

            // Mileage on CalnoToUiState keeps a zero bound as 0, unlike kind 1, and writes the
            // formatted text into the km fields.
            3 -> {
                val state = value as CalnoToUiState
                val body = state.requestBody
                return state.copy(
                    requestBody = body.copy(page = null, minMillage = minValue, maxMillage = maxValue),
                    minMileageKm = minValue?.let { formatNumber(it, PriceFormatter) }.orEmpty(),
                    maxMileageKm = maxValue?.let { formatNumber(it, PriceFormatter) }.orEmpty()
                )
            }

            // A year of 0 or null becomes null, e.g. 0 and 2020 give minYear null and maxYear
            // 2020.
            4 -> {
                val state = value as CalnoToUiState
                val body = state.requestBody
                return state.copy(
                    requestBody = body.copy(
                        page = null,
                        minYear = if (minValue == 0 || minValue == null) null else minValue,
                        maxYear = if (maxValue == 0 || maxValue == null) null else maxValue
                    )
                )
            }

            // Price on SearchBusUiState, with the same null and formatting rules as kind 0.
            5 -> {
                val state = value as SearchBusUiState
                val body = state.requestBody
                return state.copy(
                    requestBody = body.copy(page = null, minPrice = minValue, maxPrice = maxValue),
                    minPriceInput = minValue?.let { formatNumber(it, PriceFormatter) }.orEmpty(),
                    maxPriceInput = maxValue?.let { formatNumber(it, PriceFormatter) }.orEmpty()
                )
            }

            // Registration date bounds go into minRegDate and maxRegDate, and their text,
            // formatted with PriceFormatter, goes into the reg-date inputs.
            6 -> {
                val state = value as SearchBusUiState
                val body = state.requestBody
                return state.copy(
                    requestBody = body.copy(page = null, minRegDate = minValue, maxRegDate = maxValue),
                    minRegDateInput = minValue?.let { formatNumber(it, PriceFormatter) }.orEmpty(),
                    maxRegDateInput = maxValue?.let { formatNumber(it, PriceFormatter) }.orEmpty()
                )
            }

            // Mileage on SearchBusUiState stores its formatted text in equipMinPriceInput and
            // equipMaxPriceInput.
            7 -> {
                val state = value as SearchBusUiState
                val body = state.requestBody
                return state.copy(
                    requestBody = body.copy(page = null, minMillage = minValue, maxMillage = maxValue),
                    equipMinPriceInput = minValue?.let { formatNumber(it, PriceFormatter) }.orEmpty(),
                    equipMaxPriceInput = maxValue?.let { formatNumber(it, PriceFormatter) }.orEmpty()
                )
            }

            else -> {
                // Year on SearchBusUiState, where 0 or null is sent as no bound, as in kind 4.
                val state = value as SearchBusUiState
                val body = state.requestBody
                return state.copy(
                    requestBody = body.copy(
                        page = null,
                        minYear = if (minValue == 0 || minValue == null) null else minValue,
                        maxYear = if (maxValue == 0 || maxValue == null) null else maxValue
                    )
                )
            }
        }
    }
}
