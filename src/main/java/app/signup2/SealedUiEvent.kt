package app.signup2

import com.cyrabex.buyer.base.UiEvent

/**
 * Sealed so every sign-up UI event subclass is declared in this package.
 */
sealed class SealedUiEvent : UiEvent
