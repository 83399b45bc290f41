package app.ui.event

import com.cyrabex.buyer.base.UiEffect

/**
 * Abstract, not sealed: the Java effect FinishActivityEvent extends it too.
 */
abstract class LoginEffect : UiEffect
