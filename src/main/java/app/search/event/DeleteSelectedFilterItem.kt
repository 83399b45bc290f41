/*
 * Event that carries a filter type string and a tag string, neither of them nullable.
 */
package app.search.event

data class DeleteSelectedFilterItem(
    val filterType: String,
    val tagInfo: String,
) : BaseUiEvent()
