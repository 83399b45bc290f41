/*
 * Single list-event instance tagged "FreshStock", built only inside its companion.
 */
package app.model.event

class FreshStockType private constructor(eventType: String) : ListEventType(eventType) {
    companion object {
        val FRESH_STOCK = FreshStockType("FreshStock")
    }
}
