/*
 * Sealed root for events; subclasses must share this package and module.
 */
package search.ui.model

import com.cyrabex.buyer.base.UiEvent

sealed class BaseEvent: UiEvent
