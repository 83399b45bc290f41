package app.search.ui4

import com.example.domain.model.search.route.FilterType

/** Opens or closes the filter section [inputType]. */
data class UpdateFilterVisibleAction(val isVisible: Boolean, val inputType: FilterType) : FilterUiEvent()
