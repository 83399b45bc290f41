/*
 * Event holding the dialog text; its string form is the default data-class output.
 */
package app.ui.event

data class ShowDialogEvent(val text: String) : LoginEvent()
