package app.search.ui4

import com.example.domain.model.search.route.SelectedFilterType

/** Opens the filter panel at [selectedFilterType]. */
data class MoveFilterAction(val selectedFilterType: SelectedFilterType) : FilterUiEvent()
