/*
 * Holds a main route pattern and its argument list, which is empty unless one is passed.
 */
package app.compose.itemdetail2

import androidx.navigation.NamedNavArgument

abstract class MainRoute(
    val route: String,
    val arguments: List<NamedNavArgument> = emptyList()
)
