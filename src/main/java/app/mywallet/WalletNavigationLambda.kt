// Reads NavController internals, as the navigation library's own callbacks do.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.mywallet

import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavInflater

class WalletNavigationLambda(
    val navController: NavController,
    val kind: Int,
) : () -> Any {
    /**
     * Kind 1 returns Unit and kind 2 returns a new NavInflater, so callers must check the result
     * type for the kind they use.
     */
    override fun invoke(): Any = when (kind) {
        0 -> navController.navigate("RefundFinish")

        1 -> {
            // Back handling stays enabled only while more than one non-graph destination is on the back stack.
            navController.onBackPressedCallback.isEnabled = navController.enableOnBackPressedCallback &&
                navController.impl.backQueue.count { it.destination !is NavGraph } > 1
            Unit
        }

        else -> NavInflater(navController.context, navController.impl._navigatorProvider)
    }
}
