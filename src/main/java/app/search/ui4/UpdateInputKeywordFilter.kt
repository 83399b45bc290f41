package app.search.ui4

/**
 * Event carrying the raw keyword text typed into the filter's keyword input.
 */
data class UpdateInputKeywordFilter(val value: String) : FilterUiEvent()
