package app.conversation.coordinator

import app.conversation.Field
import form.field.EmailState
import zendesk.conversationkit.android.model.Field.Email

/**
 * A [Function1] that copies an [Email] field with the email taken from the given state.
 */
internal class EmailFieldUpdater(
    private val email: Email
) : (EmailState) -> Field {

    override fun invoke(state: EmailState): Field {
        // A null email in the state is stored as an empty string, so the copied field never holds
        // null.
        return email.copy(email = state.email ?: "")
    }
}
