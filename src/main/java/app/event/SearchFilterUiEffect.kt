/*
 * Sealed root of these effects, so a when over them can be exhaustive without an else branch.
 */
package app.event

import com.cyrabex.buyer.base.UiEffect

sealed class SearchFilterUiEffect : UiEffect
