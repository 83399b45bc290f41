/*
 * Event carrying a list of selected filter info entries for the filter screen.
 */
package app.search.ui4

import com.example.domain.model.car.filter.SearchFilterInfo

data class SetSelectedFilterList(val list: List<SearchFilterInfo>) : FilterUiEvent()
