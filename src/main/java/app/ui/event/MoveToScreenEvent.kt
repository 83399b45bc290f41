/*
 * Event counterpart of MoveToScreenEffect; both back-stack options default to null, so only a
 * screen is required.
 */
package app.ui.event

import com.example.domain.model.login.LoginNav

data class MoveToScreenEvent(
    val screen: LoginNav,
    val clearBackStack: Boolean? = null,
    val popUpToRoute: String? = null
) : LoginEvent() {
    // String form uses the short action name.
    override fun toString(): String =
        "MoveToScreen(screen=$screen, clearBackStack=$clearBackStack, popUpToRoute=$popUpToRoute)"
}
