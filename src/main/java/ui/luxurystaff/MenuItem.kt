/*
 * Pairs a menu label with a mutable selected flag, and equality compares both.
 */
package ui.luxurystaff

data class MenuItem2(val menu: String, var selected: Boolean)
