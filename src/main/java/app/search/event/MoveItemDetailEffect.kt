/*
 * Carries one detailUrl string, and data-class equality compares only that URL.
 */
package app.search.event

data class MoveItemDetailEffect(val detailUrl: String) : UiEffectBase()
