/*
 * Suspends for the state's duration, then cancels the sheet if it is still showing.
 */
package app.ui.bottomsheet

import kotlinx.coroutines.delay

internal suspend fun BottomSheet.autoDismiss() {
  delay(rendering.state.duration)
  if (isShowing) {
    cancel()
  }
}
