package app.search.ui4

/** Runs the search again from the first page with the current request body. */
data object SearchRequestAction : FilterUiEvent()
