/*
 * Same shape as AddTruckItems, so handlers tell them apart only by class.
 */
package app.event

import com.example.domain.model.truck.NewCalnoToItems

data class SetTruckItems(
    val items: List<NewCalnoToItems>,
) : SearchFilterUiEvent()
