/*
 * Event that carries a title string; any string, including an empty one, is accepted.
 */
package app.search.event

data class SetAppBarTitle(val title: String) : BaseUiEvent()
