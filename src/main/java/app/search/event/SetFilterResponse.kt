/*
 * Wraps a single SearchFilterBusResponse in a BaseUiEvent data class with no other fields.
 */
package app.search.event

import com.example.domain.model.bus.filter.SearchFilterBusResponse

data class SetFilterResponse(val response: SearchFilterBusResponse): BaseUiEvent()
