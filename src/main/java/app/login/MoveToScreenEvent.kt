/*
 * Despite its name, this extends LoginEffect and carries a LoginNav destination.
 */
package app.login

import com.example.domain.model.login.LoginNav

data class MoveToScreenEvent(
    val screen: LoginNav
) : LoginEffect()
