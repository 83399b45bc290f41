/*
 * Pairs an Int index with a UiType, and extends UiEffectBase rather than BaseUiEvent.
 */
package app.search.event

import com.example.domain.model.search.route.UiType

data class MoveScrollEvent(val index: Int, val type: UiType) : UiEffectBase()
