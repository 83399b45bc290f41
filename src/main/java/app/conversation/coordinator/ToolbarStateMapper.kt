/*
 * Copies the view's current title, description, toolbar image URL and color theme into a
 * conversation header state and keeps the header's other fields.
 */
package app.conversation.coordinator

import android.net.Uri
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenView

internal class ToolbarStateMapper(
    private val view: ConversationScreenView
) : (ConversationHeaderState) -> ConversationHeaderState {
    /**
     * Background takes primaryColor and foreground takes onPrimary; with no color theme all three colors
     * become null.
     */
    override fun invoke(state: ConversationHeaderState): ConversationHeaderState =
        state.copy(
            toolbarTitle = view.a.state.title,
            toolbarSubtitle = view.a.state.description,
            toolbarImage = Uri.parse(view.a.state.toolbarImageUrl),
            toolbarBackgroundColor = view.a.state.colorTheme?.primaryColor,
            toolbarForegroundColor = view.a.state.colorTheme?.onPrimary,
            toolbarItemColor = view.a.state.colorTheme?.onPrimary
        )
}
