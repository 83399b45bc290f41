package app.ui.event

import com.cyrabex.buyer.base.UiEvent

/**
 * Sealed, so handlers can match every login event exhaustively.
 */
sealed class LoginEvent : UiEvent
