/*
 * One-off effect that asks for a LoginNav screen; unlike the event, both back-stack options have
 * no defaults, so callers must pass them.
 */
package app.ui.event

import com.example.domain.model.login.LoginNav

data class MoveToScreenEffect(
    val screen: LoginNav,
    val clearBackStack: Boolean?,
    val popUpToRoute: String?
) : LoginEffect() {
    // String form uses the event-style name.
    override fun toString(): String =
        "MoveToScreenEvent(screen=$screen, clearBackStack=$clearBackStack, popUpToRoute=$popUpToRoute)"
}
