/*
 * UI effect pairing an Int index with a UiType; no range check here.
 */
package app.event

import com.example.domain.model.search.route.UiType

data class MoveScrollEvent(
    val index: Int,
    val type: UiType,
) : SearchFilterUiEffect()
