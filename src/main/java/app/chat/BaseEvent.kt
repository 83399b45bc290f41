/*
 * Sealed root for chat screen events, so handlers can match them exhaustively.
 */
package app.chat

import com.cyrabex.buyer.base.UiEvent

sealed class BaseEvent : UiEvent
