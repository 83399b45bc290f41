/*
 * Event that carries a single FilterInputType value chosen by the sender.
 */
package app.search.event

import com.example.domain.model.search.route.FilterInputType

data class ClearInputValue(
    val inputType: FilterInputType
) : BaseUiEvent()
