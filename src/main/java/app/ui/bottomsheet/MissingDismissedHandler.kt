/*
 * Default dismissed callback used until a real one is set, which only logs a warning.
 */
package app.ui.bottomsheet

import app.logger.MessagingLogger

internal object MissingDismissedHandler : () -> Unit {
  override fun invoke() {
    MessagingLogger.w(
      "BottomSheetRendering",
      "BottomSheetRendering#onBottomSheetDismissed == null"
    )
  }
}
