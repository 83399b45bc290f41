/*
 * Single list-event instance tagged "TopView", built only inside its companion.
 */
package app.model.event

class TopViewType private constructor(eventType: String) : ListEventType(eventType) {
    companion object {
        val TOP_VIEW = TopViewType("TopView")
    }
}
