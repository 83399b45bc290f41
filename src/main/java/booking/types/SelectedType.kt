/*
 * Sealed base for selection types, each holding a string code.
 */
package booking.types

sealed class SelectedType(val selectedType: String)
