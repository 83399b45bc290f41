package app.search.ui4

/**
 * Committed price range; a null bound means that side stays open.
 */
data class UpdateSelectedPriceValue(val from: Int?, val to: Int?) : FilterUiEvent()
