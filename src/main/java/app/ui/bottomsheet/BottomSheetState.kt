/*
 * Immutable bottom sheet render state that defaults to empty texts, hidden, null colors and a 5000
 * ms auto-dismiss delay.
 */
package app.ui.bottomsheet

import androidx.annotation.ColorInt

internal data class BottomSheetState(
    internal val messageText: String = "",
    internal val actionText: String = "",
    internal val duration: Long = 5000L,
    internal val showBottomSheet: Boolean = false,
    @ColorInt val backgroundColor: Int? = null,
    @ColorInt val messageTextColor: Int? = null,
    @ColorInt val actionTextColor: Int? = null
  )
