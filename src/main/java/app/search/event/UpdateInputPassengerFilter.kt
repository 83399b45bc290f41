/*
 * Holds a FromToType and a String value, the same shape as the engine volume and price input
 * events.
 */
package app.search.event

import com.example.domain.model.search.route.FromToType

data class UpdateInputPassengerFilter(val type: FromToType, val value: String): BaseUiEvent()
