/*
 * Holds a FilterBusRequest as requestBody inside a BaseUiEvent data class.
 */
package app.search.event

import com.example.domain.model.bus.filter.FilterBusRequest

data class SetRequestBody(val requestBody: FilterBusRequest): BaseUiEvent()
