package app.signup2

import com.cyrabex.buyer.base.UiEffect

/**
 * Sealed, so a when over LoginEffect can cover every subtype without an else branch.
 */
sealed class LoginEffect : UiEffect
