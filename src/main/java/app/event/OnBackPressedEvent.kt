/*
 * A SearchFilterUiEvent without fields; as a data object it is one shared instance whose toString
 * prints its name.
 */
package app.event

data object OnBackPressedEvent : SearchFilterUiEvent()
