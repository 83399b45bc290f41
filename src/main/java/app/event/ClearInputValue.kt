/*
 * A SearchFilterUiEvent carrying a single FilterInputType; instances with the same inputType are
 * equal.
 */
package app.event

import com.example.domain.model.search.route.FilterInputType

data class ClearInputValue(val inputType: FilterInputType) : SearchFilterUiEvent()
