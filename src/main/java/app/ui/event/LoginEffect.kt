package app.ui.event

import com.cyrabex.buyer.base.UiEffect

/**
 * Sealed, so a when over these effects can be exhaustive without an else branch.
 */
sealed class LoginEffect : UiEffect
