/*
 * Sealed root for single-instance event kinds, each carrying a string tag.
 */
package app.model.event

sealed class EventType(val eventType: String)
