/*
 * Sealed root of these effects, letting when-checks over them be exhaustive.
 */
package search.ui.model

import com.cyrabex.buyer.base.UiEffect

sealed class BaseEffect : UiEffect
