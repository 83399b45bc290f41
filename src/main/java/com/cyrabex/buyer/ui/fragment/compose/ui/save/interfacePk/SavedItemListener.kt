/*
 * Callback whose only method has a no-op default taking an Int.
 */
package com.cyrabex.buyer.ui.fragment.compose.ui.save.interfacePk

interface SavedItemListener {
  fun setSavedItemTitle(value: Int) {}
}
