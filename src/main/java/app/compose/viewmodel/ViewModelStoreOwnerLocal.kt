/*
 * Supplies the ViewModelStoreOwner for composition, preferring one given through provides and
 * otherwise using the owner attached to the current view tree.
 */
package app.compose.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner

object ViewModelStoreOwnerLocal {
  /**
   * Defaults to null, so without a provider the view-tree lookup decides.
   */
  private val localViewModelStoreOwner = compositionLocalOf<ViewModelStoreOwner?> { null }

  fun provides(viewModelStoreOwner: ViewModelStoreOwner) = localViewModelStoreOwner provides
    viewModelStoreOwner

  val current: ViewModelStoreOwner?
    @Composable
    get() = localViewModelStoreOwner.current
      ?: LocalView.current.findViewTreeViewModelStoreOwner()
}
