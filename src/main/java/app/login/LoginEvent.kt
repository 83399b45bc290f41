/*
 * Sealed base for login events, so subclasses must share this package and module.
 */
package app.login

import com.cyrabex.buyer.base.UiEvent

sealed class LoginEvent: UiEvent
