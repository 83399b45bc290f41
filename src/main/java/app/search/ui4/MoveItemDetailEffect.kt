package app.search.ui4

/**
 * Effect carrying the detail URL of the chosen item to open.
 */
data class MoveItemDetailEffect(val detailUrl: String) : FilterUiEffect()
