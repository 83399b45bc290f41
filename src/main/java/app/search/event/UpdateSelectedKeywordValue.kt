/*
 * Holds a single String value in a BaseUiEvent, and data-class equality compares that string.
 */
package app.search.event

data class UpdateSelectedKeywordValue(val value: String): BaseUiEvent()
