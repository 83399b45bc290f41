/*
 * ChatEvent wrapping one ConnectionState, so it is covered by exhaustive ChatEvent matching.
 */
package app.chat.contract

import app.navigation.ConnectionState

data class WebSocketStateEvent(val type : ConnectionState) : ChatEvent()
