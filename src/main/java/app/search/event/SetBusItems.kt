/*
 * Wraps a list of NewSearchBusItem as a BaseUiEvent, and equality compares the lists element by
 * element.
 */
package app.search.event

import com.example.domain.model.bus.NewSearchBusItem

data class SetBusItems(val items: List<NewSearchBusItem>): BaseUiEvent()
