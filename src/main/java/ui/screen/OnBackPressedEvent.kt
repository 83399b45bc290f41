/*
 * A singleton screen event with no payload, so there is only one instance.
 */
package ui.screen

data object OnBackPressedEvent : ScreenEvent()
