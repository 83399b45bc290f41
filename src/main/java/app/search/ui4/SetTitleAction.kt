package app.search.ui4

/** Sets the app bar title (SearchStateReducer kind 7). */
data class SetTitleAction(val title: String) : FilterUiEvent()
