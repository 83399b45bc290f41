/*
 * Wraps a bottom sheet rendering so that its action and dismiss callbacks come from the screen
 * view's handlers. Its state is rebuilt through DeniedPermissionStateRenderer on each update.
 */
package app.conversation.coordinator

import android.content.Context
import app.ui.bottomsheet.BottomSheetRendering
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenView

internal class BottomSheetRenderer(
  private val context: Context,
  private val view: ConversationScreenView
) : (BottomSheetRendering) -> BottomSheetRendering {

  override fun invoke(rendering: BottomSheetRendering): BottomSheetRendering = rendering.toBuilder()
    .onBottomSheetActionClicked(view.a.onDeniedPermissionActionClicked)
    .onBottomSheetDismissed(view.a.onDeniedPermissionDismissed)
    .state(DeniedPermissionStateRenderer(context, view))
    .build()
}
