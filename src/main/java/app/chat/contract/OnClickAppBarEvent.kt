/*
 * Event wrapping a navigation BackEvent inside the ChatEvent hierarchy.
 */
package app.chat.contract

import app.navigation.BackEvent

data class OnClickAppBarEvent(val event: BackEvent) : ChatEvent()
