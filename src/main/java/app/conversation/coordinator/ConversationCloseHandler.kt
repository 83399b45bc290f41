/*
 * Used as a callback taking a conversation ID: it hides the soft keyboard, passes the ID to the
 * activity's setHiddenScreen, then finishes the activity.
 */
package app.conversation.coordinator

import app.util.KeyboardUtils
import zendesk.messaging.android.internal.conversationscreen.ConversationActivity

internal class ConversationCloseHandler(
    private val activity: ConversationActivity,
) : (String) -> Unit {

    override fun invoke(conversationId: String) {
        KeyboardUtils.hideKeyboard(activity)
        activity.setHiddenScreen(conversationId)
        activity.finish()
    }
}
