/*
 * Single event instance tagged "Currency"; the private constructor blocks other instances.
 */
package app.model.event

class CurrencyType private constructor(eventType: String) : EventType(eventType) {
    companion object {
        val CURRENCY = CurrencyType("Currency")
    }
}
