/*
 * Carries a list of SearchFilterInfo as a BaseUiEvent data class, keeping it as given.
 */
package app.search.event

import com.example.domain.model.car.filter.SearchFilterInfo

data class SetSelectedFilterList(val list: List<SearchFilterInfo>): BaseUiEvent()
