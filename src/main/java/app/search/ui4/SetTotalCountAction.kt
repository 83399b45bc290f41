package app.search.ui4

/** Stores the result count of the search (SearchStateReducer kind 10). */
data class SetTotalCountAction(val totalCount: Int) : FilterUiEvent()
