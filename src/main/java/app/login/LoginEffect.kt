/*
 * Sealed base for login effects, so subclasses must share this package and module.
 */
package app.login

import com.cyrabex.buyer.base.UiEffect

sealed class LoginEffect : UiEffect
