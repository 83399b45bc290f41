/*
 * Picks the enter or exit animation for a navigation change in animated content. An instance is
 * itself a function of the transition scope. transitionKind chooses between enter and exit, and
 * the navigator's pop flag or the inFlight state chooses the pop variants. It walks the
 * destination and then its parent graphs, takes the first transition one of them defines, and
 * otherwise uses the matching fallback.
 */
package app.nav.compose

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.compose.ComposeNavGraphNavigator
import androidx.navigation.compose.ComposeNavigator

/**
 * popFallback serves pop and in-flight changes, and fallback serves forward ones. Their results
 * are cast to EnterTransition or ExitTransition according to the kind, so a fallback must return
 * the type that matches transitionKind or the cast throws.
 */
class TransitionResolver(
    private val navigator: ComposeNavigator,
    private val popFallback: AnimatedContentTransitionScope<NavBackStackEntry>.() -> Any?,
    private val fallback: AnimatedContentTransitionScope<NavBackStackEntry>.() -> Any?,
    private val inFlight: MutableState<Boolean>,
    private val transitionKind: Int,
) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> Any? {

    /**
     * mapNotNull over the lazy hierarchy followed by firstOrNull stops at the first level that
     * yields a transition, so parent graphs are consulted only when nearer levels return null.
     */
    @Suppress("ComplexCondition")
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): Any? =
        when (transitionKind) {
            // Enter looks at the incoming entry. Example: going forward from A to B uses B's
            // enterTransition if it has one, then that of B's graph, then fallback.
            TRANSITION_ENTER -> {
                // Assumes the target is a ComposeNavigator destination; any other destination type
                // makes this cast throw.
                val destination = scope.targetState.destination as ComposeNavigator.Destination
                // Popping or in flight uses the pop transitions, otherwise the regular ones
                if (!navigator.isPop.value && !inFlight.value) {
                    // forward navigation takes the enter transition of the target
                    destination.hierarchy
                        .mapNotNull { destination ->
                            when (destination) {
                                is ComposeNavigator.Destination -> destination.enterTransition?.invoke(scope)
                                is ComposeNavGraphNavigator.ComposeNavGraph -> destination.enterTransition?.invoke(scope)
                                else -> null
                            }
                        }
                        .firstOrNull()
                        ?: fallback(scope) as EnterTransition?
                } else {
                    // reverse navigation takes the popEnterTransition of the target
                    destination.hierarchy
                        .mapNotNull { destination ->
                            when (destination) {
                                is ComposeNavigator.Destination -> destination.popEnterTransition?.invoke(scope)
                                is ComposeNavGraphNavigator.ComposeNavGraph -> destination.popEnterTransition?.invoke(scope)
                                else -> null
                            }
                        }
                        .firstOrNull()
                        ?: popFallback(scope) as EnterTransition?
                }
            }
            else -> {
                // Exit looks at the outgoing entry. Example: popping from B back to A uses B's
                // popExitTransition, then that of B's graph, then popFallback.
                val destination = scope.initialState.destination as ComposeNavigator.Destination
                // Popping or in flight uses the pop transitions, otherwise the regular ones
                if (!navigator.isPop.value && !inFlight.value) {
                    // forward navigation takes the exit transition of the current state
                    destination.hierarchy
                        .mapNotNull { destination ->
                            when (destination) {
                                is ComposeNavigator.Destination -> destination.exitTransition?.invoke(scope)
                                is ComposeNavGraphNavigator.ComposeNavGraph -> destination.exitTransition?.invoke(scope)
                                else -> null
                            }
                        }
                        .firstOrNull()
                        ?: fallback(scope) as ExitTransition?
                } else {
                    // reverse navigation takes the popExitTransition of the current state
                    destination.hierarchy
                        .mapNotNull { destination ->
                            when (destination) {
                                is ComposeNavigator.Destination -> destination.popExitTransition?.invoke(scope)
                                is ComposeNavGraphNavigator.ComposeNavGraph -> destination.popExitTransition?.invoke(scope)
                                else -> null
                            }
                        }
                        .firstOrNull()
                        ?: popFallback(scope) as ExitTransition?
                }
            }
        }

    companion object {
        /**
         * Only this value means enter; every other transitionKind is handled as exit.
         */
        private const val TRANSITION_ENTER = 0
    }
}
