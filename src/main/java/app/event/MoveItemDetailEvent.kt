/*
 * A SearchFilterUiEvent carrying one detailUrl string; instances with equal strings are equal.
 */
package app.event

data class MoveItemDetailEvent(val detailUrl: String) : SearchFilterUiEvent()
