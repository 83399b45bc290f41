/*
 * Event with nullable Int from and to; nothing here enforces from ≤ to.
 */
package app.event

data class UpdateSelectedPriceValue(
    val from: Int?,
    val to: Int?,
) : SearchFilterUiEvent()
