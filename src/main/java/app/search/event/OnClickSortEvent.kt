/*
 * Event with no payload; as a data object every reference is the same instance.
 */
package app.search.event

data object OnClickSortEvent : BaseUiEvent()
