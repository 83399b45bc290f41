/*
 * Event naming the filter input type whose value is to be cleared.
 */
package app.search.ui4

import com.example.domain.model.search.route.FilterInputType

data class ClearInputValue(val inputType: FilterInputType) : FilterUiEvent()
