/*
 * Event that pairs an Int index with a UiType; nothing here checks the index's range.
 */
package app.search.event

import com.example.domain.model.search.route.UiType

data class MoveScrollEvent2(
    val index: Int,
    val type: UiType
) : BaseUiEvent()
