/*
 * Holds a single message string as a BaseUiEvent, with no default value.
 */
package app.search.event

data class ShowCustomToastEvent(val msg: String): BaseUiEvent()
