package app.ui.event

import com.cyrabex.buyer.base.UiEvent

/**
 * Abstract, not sealed: Java events of this package (FinishActivityWithFlagEvent,
 * SetIsLoadingVisibleEvent) extend it too.
 */
abstract class LoginEvent : UiEvent
