/*
 * Event wrapping one FilterTruckRequest, which the code names its request body.
 */
package app.event

import com.example.domain.model.truck.filter.FilterTruckRequest

data class SetRequestBody(
    val requestBody: FilterTruckRequest,
) : SearchFilterUiEvent()
