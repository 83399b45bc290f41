package app.search.ui4

import com.example.domain.model.search.route.SearchSortType

/** Sets the sort order and reloads (SearchStateReducer kind 11). */
data class SetSortTypeAction(val sortType: SearchSortType) : FilterUiEvent()
