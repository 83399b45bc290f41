/*
 * Event carrying raw keyword text, with the same shape as UpdateSelectedKeywordValue.
 */
package app.event

data class UpdateInputKeywordFilter(
    val value: String,
) : SearchFilterUiEvent()
