package app.search.ui4

/** Sets the equipment screen's loading flag (SearchStateReducer kind 5). */
data class SetLoadingAction(val isLoading: Boolean) : FilterUiEvent()
