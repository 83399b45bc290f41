/*
 * Event with nullable Int from and to; either may be null independently.
 */
package app.event

data class UpdateSelectedYearValue(
    val from: Int?,
    val to: Int?,
) : SearchFilterUiEvent()
