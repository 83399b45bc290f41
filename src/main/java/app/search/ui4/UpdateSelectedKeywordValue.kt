package app.search.ui4

/**
 * Committed keyword value, kept apart from the in-progress keyword input.
 */
data class UpdateSelectedKeywordValue(val value: String) : FilterUiEvent()
