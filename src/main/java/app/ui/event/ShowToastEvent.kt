/*
 * Event holding toast text; events with equal texts compare equal as data-class values.
 */
package app.ui.event

data class ShowToastEvent(val text: String) : LoginEvent()
