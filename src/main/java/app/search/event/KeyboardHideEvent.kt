/*
 * A singleton data object with no fields that extends UiEffectBase instead of BaseUiEvent.
 */
package app.search.event

data object KeyboardHideEvent : UiEffectBase()
