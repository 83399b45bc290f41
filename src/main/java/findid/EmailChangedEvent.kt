package findid

/**
 * The e-mail text of the find-ID form changed.
 */
data class EmailChangedEvent(val email: String) : FindIdEvent()
