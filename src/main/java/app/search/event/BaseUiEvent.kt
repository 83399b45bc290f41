package app.search.event

import com.cyrabex.buyer.base.UiEvent

/**
 * Sealed, so every subclass must live in this package and module, letting a when over BaseUiEvent
 * be exhaustive.
 */
sealed class BaseUiEvent : UiEvent
