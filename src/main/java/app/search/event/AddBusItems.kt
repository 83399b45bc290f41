/*
 * Event that carries a list of NewSearchBusItem values; equality compares the list contents.
 */
package app.search.event

import com.example.domain.model.bus.NewSearchBusItem

data class AddBusItems(
    val items: List<NewSearchBusItem>
) : BaseUiEvent()
