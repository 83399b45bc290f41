/*
 * Event holding a message string, with no emptiness check done here.
 */
package app.event

data class ShowCustomToastEvent(
    val msg: String,
) : SearchFilterUiEvent()
