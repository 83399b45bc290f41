/*
 * Event that carries one detailUrl string; data-class equality compares that string.
 */
package app.search.event

data class MoveItemDetailEvent(
    val detailUrl: String
): BaseUiEvent()
