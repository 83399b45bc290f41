package app.search.ui4

/** Shows or hides the scroll-to-top button (SearchStateReducer kind 6). */
data class SetVisibleAction(val isVisible: Boolean) : FilterUiEvent()
