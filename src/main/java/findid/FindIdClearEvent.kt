package findid

/**
 * Resets the find-ID screen state when the user leaves it.
 */
object FindIdClearEvent : FindIdEvent()
