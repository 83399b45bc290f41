/*
 * Event pairing a FilterType with the chosen FilterResInfo; data-class equality compares both
 * fields.
 */
package app.event

import com.example.domain.model.search.route.FilterType
import com.example.domain.model.searchfilter.FilterResInfo

data class UpdateSelectedFilter(
    val type: FilterType,
    val item: FilterResInfo,
) : SearchFilterUiEvent()
