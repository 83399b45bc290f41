/*
 * Event carrying a SearchFilterInfo list; an empty list is not rejected.
 */
package app.event

import com.example.domain.model.car.filter.SearchFilterInfo

data class SetSelectedFilterList(
    val list: List<SearchFilterInfo>,
) : SearchFilterUiEvent()
