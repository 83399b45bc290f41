/*
 * A SearchFilterUiEvent carrying one title string; events with equal titles are equal.
 */
package app.event

data class SetAppBarTitle(val title: String) : SearchFilterUiEvent()
