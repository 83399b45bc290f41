/*
 * Event carrying a keyword string, with the same shape as UpdateInputKeywordFilter.
 */
package app.event

data class UpdateSelectedKeywordValue(
    val value: String,
) : SearchFilterUiEvent()
