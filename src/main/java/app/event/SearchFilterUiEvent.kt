package app.event

import com.cyrabex.buyer.base.UiEvent

/**
 * Open to the Java event classes of this package, which a sealed class would refuse; a when over
 * these events needs an else branch.
 */
abstract class SearchFilterUiEvent : UiEvent
