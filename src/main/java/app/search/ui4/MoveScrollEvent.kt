/*
 * Effect carrying a scroll target index and the UI section type it refers to.
 */
package app.search.ui4

import com.example.domain.model.search.route.UiType

data class MoveScrollEvent(val index: Int, val type: UiType) : FilterUiEffect()
