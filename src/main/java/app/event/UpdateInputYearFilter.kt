/*
 * Year event with nullable Int bounds, where the price input event takes a String.
 */
package app.event

data class UpdateInputYearFilter(
    val from: Int?,
    val to: Int?,
) : SearchFilterUiEvent()
