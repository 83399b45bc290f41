package app.event

import com.example.domain.model.truck.NewCalnoToItems

/**
 * Equality delegates to the NewCalnoToItems value held in item.
 */
data class SavedItemEvent(val item: NewCalnoToItems) : SearchFilterUiEvent()
