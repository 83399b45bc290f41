/*
 * Event removing one selected filter, identified by its filter type and tag text.
 */
package app.search.ui4

data class DeleteSelectedFilterItem(val filterType: String, val tagInfo: String) : FilterUiEvent()
