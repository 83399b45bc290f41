/*
 * A SearchFilterUiEvent pairing two strings; equality requires both filterType and tagInfo to
 * match.
 */
package app.event

data class DeleteSelectedFilterItem(val filterType: String, val tagInfo: String) :
    SearchFilterUiEvent()
