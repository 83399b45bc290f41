package app.search.ui4

/**
 * Committed year range; a null bound means that side stays open.
 */
data class UpdateSelectedYearValue(val from: Int?, val to: Int?) : FilterUiEvent()
