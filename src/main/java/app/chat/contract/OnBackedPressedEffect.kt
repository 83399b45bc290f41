package app.chat.contract

/**
 * Singleton effect with no payload, the ChatEffect counterpart of OnBackPressedEvent.
 */
data object OnBackPressedEffect : ChatEffect()
