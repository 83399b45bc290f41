/*
 * Declares a memberless class whose private constructor blocks outside instantiation.
 */
package app.conversation

class FieldTypeHelper private constructor()
