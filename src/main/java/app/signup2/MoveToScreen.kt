/*
 * SealedUiEvent carrying a LoginNav destination; equality compares that screen value.
 */
package app.signup2

import com.example.domain.model.login.LoginNav

data class MoveToScreen(val screen: LoginNav) : SealedUiEvent()
