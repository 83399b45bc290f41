/*
 * LoginEffect carrying a LoginNav destination, the effect counterpart of MoveToScreen.
 */
package app.signup2

import com.example.domain.model.login.LoginNav

data class MoveToScreenEvent(val screen: LoginNav) : LoginEffect()
