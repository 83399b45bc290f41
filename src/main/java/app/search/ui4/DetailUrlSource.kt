package app.search.ui4

/** Asks to open the detail page at [detailUrl]; becomes a MoveItemDetailEffect. */
data class DetailUrlSource(val detailUrl: String) : FilterUiEvent()
