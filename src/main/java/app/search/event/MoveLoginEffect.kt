/*
 * A data object with no fields that extends UiEffectBase, so every use shares one instance.
 */
package app.search.event

data object MoveLoginEffect : UiEffectBase()
