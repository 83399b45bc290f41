/*
 * Forwards a dialog cancel to the owning sheet's rendering onBottomSheetDismissed callback,
 * ignoring the DialogInterface argument.
 */
package app.ui.bottomsheet

import android.content.DialogInterface

internal class BottomSheetCancelListener(
  private val owner: BottomSheet
) : DialogInterface.OnCancelListener {
  override fun onCancel(di: DialogInterface?) {
    owner.rendering.onBottomSheetDismissed()
  }
}
