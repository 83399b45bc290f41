/*
 * Registers a nested navigation graph under the graph route, whose start destination is the main
 * route, so navigating to the graph route opens that destination first. The destination declares
 * itemCd as a string argument that fills the placeholder in its route pattern. Its content comes
 * from a held lambda cast to the composable content type.
 */
package app.compose.itemdetail2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation

fun NavGraphBuilder.itemDetailGraph(navController: NavController) =
    navigation(
        startDestination = ItemDetailMainRoute.ITEM_DETAIL_MAIN_ROUTE.route,
        route = ItemDetailGraphRoute.ITEM_DETAIL_GRAPH_ROUTE.route
    ) {
        // This route string must equal startDestination above, or the graph has no start
        // destination.
        composable(
            route = ItemDetailMainRoute.ITEM_DETAIL_MAIN_ROUTE.route,
            arguments = listOf(
                navArgument("itemCd") {
                type = NavType.StringType
            },
            ),
            // The compiled composable lambda (a Function4 taking the composer) stands for the content.
            content = ItemDetailLambdaHolder.itemDetailLambda as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
        )
    }
