/*
 * Effect with no payload that subclasses the sealed UiEffectBase rather than BaseUiEvent.
 */
package app.search.event

data object OnBackedPressedEffect : UiEffectBase()
