package app.search.ui4

/** Shows or hides the no-data view (SearchStateReducer kind 9). */
data class EmptyStateEvent(val isVisible: Boolean) : FilterUiEvent()
