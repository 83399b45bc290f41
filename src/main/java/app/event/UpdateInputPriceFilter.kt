/*
 * Event giving raw String text for one FromToType end of the price.
 */
package app.event

import com.example.domain.model.search.route.FromToType

data class UpdateInputPriceFilter(
    val type: FromToType,
    val value: String,
) : SearchFilterUiEvent()
