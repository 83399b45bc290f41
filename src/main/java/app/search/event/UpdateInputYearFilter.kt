/*
 * Holds two nullable Int bounds, unlike the other input events, which take a FromToType and a
 * String.
 */
package app.search.event

data class UpdateInputYearFilter(val from: Int?, val to: Int?): BaseUiEvent()
