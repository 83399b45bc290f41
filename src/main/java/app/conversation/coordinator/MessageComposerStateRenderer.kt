/*
 * Derives the composer state from the view's current state on each call and copies every other
 * field unchanged.
 */
package app.conversation.coordinator

import conversation.composer.MessageComposerState
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenView

internal class MessageComposerStateRenderer(
  private val view: ConversationScreenView
) : (MessageComposerState) -> MessageComposerState {

  /**
   * The theme colours fall back to null when the view state has no colour theme, while the message
   * length cap stays fixed whatever the view state holds.
   */
  override fun invoke(state: MessageComposerState) = state.copy(
    sendButtonEnabled = !view.a.state.blockChatInput,
    attachButtonEnabled = view.a.state.cameraSupported,
    attachButtonVisible = view.a.state.gallerySupported,
    gestureNavigationEnable = view.a.state.isAttachmentsEnabled,
    visibility = view.a.state.messageComposerVisibility,
    maxMessageLength = 4096,
    actionButtonColorTheme = view.a.state.colorTheme?.actionColor,
    attachButtonColorHexValue = view.a.state.colorTheme?.iconColor,
    messageComposerText = view.a.state.composerText
  )
}
