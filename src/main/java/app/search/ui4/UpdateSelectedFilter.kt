package app.search.ui4

import com.example.domain.model.search.route.FilterType
import com.example.domain.model.searchfilter.FilterResInfo

/**
 * Pairs a filter type with the item chosen under that type.
 */
data class UpdateSelectedFilter(val type: FilterType, val item: FilterResInfo) : FilterUiEvent()
