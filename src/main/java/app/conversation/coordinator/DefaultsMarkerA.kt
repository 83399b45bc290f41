/*
 * Declares an empty final class with no members or constructor parameters.
 */
package app.conversation.coordinator

class DefaultsMarkerA
