/*
 * Single event instance tagged "Language"; the private constructor blocks other instances.
 */
package app.model.event

class LanguageType private constructor(eventType: String) : EventType(eventType) {
    companion object {
        val LANGUAGE = LanguageType("Language")
    }
}
