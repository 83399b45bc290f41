/*
 * Turns a conversation Email field into a new EmailState with its label, placeholder and email,
 * ignoring the incoming state entirely.
 */
package app.conversation.coordinator

import form.field.EmailFieldBuilder
import form.field.EmailState
import zendesk.conversationkit.android.model.Field.Email

internal class EmailFieldStateBuilder(
    private val email: Email
) : (EmailState) -> (EmailState) {

    override fun invoke(it: EmailState): EmailState {
        return EmailFieldBuilder()
            .label(email.label)
            .placeholder(email.placeholder)
            .email(email.email)
            .build()
    }
}
