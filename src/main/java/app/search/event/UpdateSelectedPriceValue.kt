/*
 * Holds nullable Int from and to values in a BaseUiEvent, and either may be null.
 */
package app.search.event

data class UpdateSelectedPriceValue(val from: Int?, val to: Int?): BaseUiEvent()
