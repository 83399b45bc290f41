package app.search.ui4

/**
 * Event with nullable from and to year bounds, so either bound may be absent.
 */
data class UpdateInputYearFilter(val from: Int?, val to: Int?) : FilterUiEvent()
