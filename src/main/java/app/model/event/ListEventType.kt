/*
 * Sealed root for list event kinds, separate from EventType, holding a tag.
 */
package app.model.event

sealed class ListEventType(val eventType: String)
