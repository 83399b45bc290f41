/*
 * Event that carries one NewSearchBusItem, declared as a one-line data class.
 */
package app.search.event

import com.example.domain.model.bus.NewSearchBusItem

data class SavedItemEvent(val item: NewSearchBusItem) : BaseUiEvent()
