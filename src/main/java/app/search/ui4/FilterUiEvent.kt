/*
 * Sealed root for filter-screen events, so a when over its subclasses can be exhaustive.
 */
package app.search.ui4

import com.cyrabex.buyer.base.UiEvent

sealed class FilterUiEvent : UiEvent
