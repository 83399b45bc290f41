package app.search.event

import com.cyrabex.buyer.base.UiEvent

/**
 * Open to the Java event classes of this package, which a sealed class would refuse; a when over
 * BaseUiEvent needs an else branch.
 */
abstract class BaseUiEvent : UiEvent
