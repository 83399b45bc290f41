/*
 * A SearchFilterUiEvent singleton with no payload; every reference is the same instance, so
 * equality checks always match it.
 */
package app.event

data object OnClickSortEvent : SearchFilterUiEvent()
