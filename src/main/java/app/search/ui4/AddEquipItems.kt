/*
 * Event carrying a list of equipment items to add to the filter state.
 */
package app.search.ui4

import com.example.domain.model.equip.NewRenbeNorItem

data class AddEquipItems(val items: List<NewRenbeNorItem>) : FilterUiEvent()
