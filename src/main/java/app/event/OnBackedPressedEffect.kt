/*
 * Payload-free singleton UI effect; every reference to it is equal.
 */
package app.event

data object OnBackedPressedEffect : SearchFilterUiEffect()
