/*
 * Stateless singleton that is an effect rather than an event, used to hide the keyboard.
 */
package app.search.ui4

data object KeyboardHideEvent : FilterUiEffect()
