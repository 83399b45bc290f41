/*
 * Holds nullable Int from and to values, the same shape as the other selected-value events.
 */
package app.search.event

data class UpdateSelectedYearValue(val from: Int?, val to: Int?): BaseUiEvent()
