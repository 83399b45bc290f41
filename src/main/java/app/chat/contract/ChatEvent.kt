/*
 * Sealed root for chat screen events, so when-matching over its subclasses can be exhaustive.
 */
package app.chat.contract

import com.cyrabex.buyer.base.UiEvent

sealed class ChatEvent : UiEvent
