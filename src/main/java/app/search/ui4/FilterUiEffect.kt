/*
 * Sealed root for one-off filter-screen effects; all subclasses must sit in this package and
 * module.
 */
package app.search.ui4

import com.cyrabex.buyer.base.UiEffect

sealed class FilterUiEffect : UiEffect
