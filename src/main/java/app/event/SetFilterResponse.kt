/*
 * Event wrapping one SearchFilterTruckResponse, compared by value as a data class.
 */
package app.event

import com.example.domain.model.truck.filter.SearchFilterTruckResponse

data class SetFilterResponse(
    val response: SearchFilterTruckResponse,
) : SearchFilterUiEvent()
