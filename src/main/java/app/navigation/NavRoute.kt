/*
 * Sealed base pairing a route pattern with its navigation arguments, which default to empty.
 */
package app.navigation

import androidx.navigation.NamedNavArgument

sealed class NavRoute(
        route: String,
        args: List<NamedNavArgument> = emptyList()
) {

    val route = route

    val navArguments = args
}
