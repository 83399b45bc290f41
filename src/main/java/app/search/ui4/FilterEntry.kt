package app.search.ui4

import com.example.domain.model.search.route.UiType

/** Asks to scroll the list of [type] to [index]; becomes a MoveScrollEvent. */
data class FilterEntry(val index: Int, val type: UiType) : FilterUiEvent()
