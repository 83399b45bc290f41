/*
 * Event with no payload; as a data object it is a single instance with a readable toString.
 */
package app.search.event

data object OnBackPressedEvent : BaseUiEvent()
