package app.search.ui4

/** Toggles the filter panel open or closed. */
data object SetSearchStatusAction : FilterUiEvent()
