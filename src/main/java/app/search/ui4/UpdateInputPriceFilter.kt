package app.search.ui4

import com.example.domain.model.search.route.FromToType

/**
 * Event carrying price text, with the from-to type telling which bound it sets.
 */
data class UpdateInputPriceFilter(val type: FromToType, val value: String) : FilterUiEvent()
