/*
 * Carries one String value as a BaseUiEvent, and the class does no parsing or checking.
 */
package app.search.event

data class UpdateInputKeywordFilter(val value: String): BaseUiEvent()
