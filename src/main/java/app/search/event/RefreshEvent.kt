/*
 * Event with no payload; as a data object it is equal only to itself.
 */
package app.search.event

data object RefreshEvent : BaseUiEvent()
