/*
 * Pairs a FilterType with a FilterResInfo item in one BaseUiEvent data class.
 */
package app.search.event

import com.example.domain.model.search.route.FilterType
import com.example.domain.model.searchfilter.FilterResInfo

data class UpdateSelectedFilter(val type: FilterType, val item: FilterResInfo): BaseUiEvent()
