package app.ui.event

/**
 * Carries the toast text as given; an empty string is not filtered.
 */
data class ShowToastEffect(val text: String) : LoginEffect() {
    // String form uses the event-style name.
    override fun toString(): String = "ShowToastEvent(text=$text)"
}
