package app.search.ui4

import com.example.domain.model.equip.NewRenbeNorItem

/** Replaces the shown result list (SearchStateReducer kind 8). */
data class SetItemsAction(val items: List<NewRenbeNorItem>) : FilterUiEvent()
