package app.event

import com.cyrabex.buyer.base.UiEvent

/**
 * Sealed, so a when over these events can be exhaustive without an else branch.
 */
sealed class SearchFilterUiEvent : UiEvent
