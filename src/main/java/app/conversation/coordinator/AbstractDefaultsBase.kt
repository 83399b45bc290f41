/*
 * Declares an empty abstract class with no members, supertypes or constructor parameters.
 */
package app.conversation.coordinator

abstract class AbstractDefaultsBase
