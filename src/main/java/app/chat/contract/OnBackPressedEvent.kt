package app.chat.contract

/**
 * Singleton event with no payload; every reference is the same object.
 */
data object OnBackPressedEvent : ChatEvent()
