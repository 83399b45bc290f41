/*
 * Event carrying truck items; data-class equality compares the whole list.
 */
package app.event

import com.example.domain.model.truck.NewCalnoToItems

data class AddTruckItems(
    val items: List<NewCalnoToItems>,
) : SearchFilterUiEvent()
