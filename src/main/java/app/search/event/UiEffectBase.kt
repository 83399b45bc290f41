/*
 * Sealed root for UI effects; its subclasses must share this package and module, so a when over it
 * can be exhaustive.
 */
package app.search.event

import com.cyrabex.buyer.base.UiEffect

sealed class UiEffectBase : UiEffect
