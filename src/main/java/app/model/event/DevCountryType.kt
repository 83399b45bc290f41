/*
 * Single event instance tagged "DevCountry"; the private constructor blocks other instances.
 */
package app.model.event

class DevCountryType private constructor(eventType: String) : EventType(eventType) {
    companion object {
        val DEV_COUNTRY = DevCountryType("DevCountry")
    }
}
