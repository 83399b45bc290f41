/*
 * A SearchFilterUiEvent pairing an Int index with a UiType; index is stored unchecked, so any Int,
 * negatives included, is accepted.
 */
package app.event

import com.example.domain.model.search.route.UiType

data class MoveScrollTopEvent(val index: Int, val type: UiType) : SearchFilterUiEvent()
