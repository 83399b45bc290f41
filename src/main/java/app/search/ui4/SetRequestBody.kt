/*
 * Event supplying an equipment filter request body to whatever handles filter events.
 */
package app.search.ui4

import com.example.domain.model.equip.filter.FilterEquipRequest

data class SetRequestBody(val requestBody: FilterEquipRequest) : FilterUiEvent()
