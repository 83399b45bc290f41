/*
 * Delegates the message log state to the view's updateMessageLogState and returns whatever state
 * the view produces for the given input.
 */
package app.conversation.coordinator

import app.messagelog.render.MessageLogState
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenView

internal class MessageLogStateUpdater(
  private val view: ConversationScreenView
) : (MessageLogState) -> MessageLogState {

  override fun invoke(state: MessageLogState) = view.updateMessageLogState(state)
}
