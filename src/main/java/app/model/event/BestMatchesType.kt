/*
 * Single list-event instance tagged "BestMatches", built only inside its companion.
 */
package app.model.event

class BestMatchesType private constructor(eventType: String) : ListEventType(eventType) {
    companion object {
        val BEST_MATCHES = BestMatchesType("BestMatches")
    }
}
