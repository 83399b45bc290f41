/*
 * Holds a FromToType and a String value, and the string is not converted to a number here.
 */
package app.search.event

import com.example.domain.model.search.route.FromToType

data class UpdateInputPriceFilter(val type: FromToType, val value: String): BaseUiEvent()
