/*
 * A SearchFilterUiEvent wrapping one SelectedFilterType; equality and copy follow that single
 * value.
 */
package app.event

import com.example.domain.model.search.route.SelectedFilterType

data class MoveSearchFilterEvent(val selectedFilterType: SelectedFilterType) : SearchFilterUiEvent()
