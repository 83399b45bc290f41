/*
 * A singleton screen effect with no payload, so there is only one instance.
 */
package ui.screen

data object OnBackedPressedScreenEffect : ScreenEffect()
