/*
 * Action that sets the current visit type.
 */
package app.conversation.state

import app.conversation.VisitType

internal data class SetVisitType(
    val visitType: VisitType
) : ConversationAction()
