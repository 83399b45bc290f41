package app.signup2

import com.cyrabex.buyer.base.UiEffect

/**
 * Abstract, not sealed: the Java effect SetLoadingVisible extends it too.
 */
abstract class LoginEffect : UiEffect
