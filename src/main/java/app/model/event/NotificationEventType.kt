/*
 * Single event instance tagged "NotificationEvent"; the private constructor blocks other
 * instances.
 */
package app.model.event

class NotificationEventType private constructor(eventType: String) : EventType(eventType) {
    companion object {
        val NOTIFICATION_EVENT = NotificationEventType("NotificationEvent")
    }
}
