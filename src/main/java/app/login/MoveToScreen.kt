/*
 * Login event that carries the LoginNav destination screen to move to.
 */
package app.login

import com.example.domain.model.login.LoginNav

data class MoveToScreen(
    val screen: LoginNav
) : LoginEvent()
