/*
 * Event holding the result of a user logout, together with the settings and config passed along
 * with it.
 */
package app.conversation.state

import app.conversation.ConversationKitConfig
import app.conversation.events.ConversationKitSettings
import app.conversation.events.OperationResult

internal data class LogoutUserResult(
    val conversationKitSettings: ConversationKitSettings,
    val config: ConversationKitConfig,
    val result: OperationResult
) : ConversationEvent()
