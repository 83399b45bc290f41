/*
 * Effect telling the screen to open a route, with an optional argument.
 */
package app.chat

import app.navigation.NavRoute

data class MoveScreenEffect(val screen: NavRoute, val param: Any?) : BaseEffect()
