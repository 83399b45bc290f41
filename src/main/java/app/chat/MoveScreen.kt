/*
 * Event asking to navigate to a route, with an optional untyped argument.
 */
package app.chat

import app.navigation.NavRoute

data class MoveScreen(val screen: NavRoute, val param: Any?) : BaseEvent()
