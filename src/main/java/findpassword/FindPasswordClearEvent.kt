package findpassword

/**
 * Resets the find-password screen state when the user leaves it.
 */
object FindPasswordClearEvent : FindPasswordUiEvent()
