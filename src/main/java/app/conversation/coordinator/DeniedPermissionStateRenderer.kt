/*
 * Fills a bottom sheet state with two localized strings, the colour theme's primary, on-primary
 * and action colours, and the showDeniedPermission flag, all read from the view when it is called.
 */
package app.conversation.coordinator

import android.content.Context
import app.ui.bottomsheet.BottomSheetState
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenView

/**
 * The colour fields become null when the view state has no colour theme, and the other fields of
 * the incoming state are copied unchanged.
 */
class DeniedPermissionStateRenderer(
  private val context: Context,
  private val view: ConversationScreenView
) : (BottomSheetState) -> BottomSheetState {

  // String resources: the permissions rationale message and the settings button label
  override fun invoke(state: BottomSheetState) = state.copy(
    messageText = context.getString(2131887761),
    permissionButtonText = context.getString(2131887805),
    primaryColorTheme = view.a.state.colorTheme?.primaryColor,
    onPrimaryColorTheme = view.a.state.colorTheme?.onPrimary,
    actionColorTheme = view.a.state.colorTheme?.actionColor,
    showDeniedPermission = view.a.state.showDeniedPermission
  )
}
