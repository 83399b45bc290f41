package app.signup2

import com.cyrabex.buyer.base.UiEvent

/**
 * Abstract, not sealed: the Java event SetLoadingVisibleEvent extends it too.
 */
abstract class SealedUiEvent : UiEvent
