/*
 * Event delivering an equipment filter search response to whatever handles filter events.
 */
package app.search.ui4

import com.example.domain.model.equip.filter.SearchFilterEquipResponse

data class SetFilterResponse(val response: SearchFilterEquipResponse) : FilterUiEvent()
