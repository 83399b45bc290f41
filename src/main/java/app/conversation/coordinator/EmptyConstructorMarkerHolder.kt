/*
 * Declares an empty internal class with no members, state or behaviour.
 */
package app.conversation.coordinator

internal class EmptyConstructorMarkerHolder
