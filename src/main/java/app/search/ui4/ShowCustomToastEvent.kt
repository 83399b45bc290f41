/*
 * Event carrying the message text to show in a custom toast.
 */
package app.search.ui4

data class ShowCustomToastEvent(val msg: String) : FilterUiEvent()
