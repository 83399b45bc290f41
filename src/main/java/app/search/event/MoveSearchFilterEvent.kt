/*
 * Event that carries one SelectedFilterType and is compared by that value.
 */
package app.search.event

import com.example.domain.model.search.route.SelectedFilterType

data class MoveSearchFilterEvent(
    val selectedFilterType: SelectedFilterType,
) : BaseUiEvent()
