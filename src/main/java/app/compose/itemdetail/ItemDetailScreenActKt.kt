/*
 * Shows a full-size navigation host whose start destination is the item detail graph route, with
 * the graph itself supplied by a LambdaHandler built from the remembered nav controller.
 */
@file:JvmName("ItemDetailScreenActKt")

package app.compose.itemdetail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.callbacks.LambdaHandler
import app.compose.itemdetail2.ItemDetailGraphRoute

@Composable
fun ItemDetailActScreen() {
    // Remembered across recompositions, and used as the key below, so the builder stays the same
    // object as long as this controller does.
    val navController = rememberNavController()
    Box(modifier = Modifier.fillMaxSize()) {
        // The graph builder is recreated only when the controller changes.
        @Suppress("UNCHECKED_CAST")
        val graphRouteBuilder = remember(navController) {
            // The result is cast to a NavGraphBuilder receiver lambda; at runtime only its
            // Function1 shape is checked because parameter types are erased.
            LambdaHandler(navController, 10)
        } as NavGraphBuilder.() -> Unit
        NavHost(
            navController = navController,
            startDestination = ItemDetailGraphRoute.ITEM_DETAIL_GRAPH_ROUTE.route,
            modifier = Modifier.fillMaxSize(),
            builder = graphRouteBuilder,
        )
    }
}
