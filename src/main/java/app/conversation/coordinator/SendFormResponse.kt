/*
 * Action holding form fields, the form message container they belong to, and the conversation id.
 */
package app.conversation.coordinator

import app.conversation.FormField
import app.messages.FormMessageContainer

data class SendFormResponse(
    val fields: List<FormField>,
    val formMessageContainer: FormMessageContainer,
    val conversationId: String,
) : Action()
