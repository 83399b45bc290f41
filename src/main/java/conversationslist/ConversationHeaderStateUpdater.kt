package conversationslist

import android.net.Uri
import conversationheader.ConversationHeaderState
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenView

/**
 * Copies header fields from the screen's current rendering; a null colorTheme leaves all three
 * colours null rather than keeping earlier values.
 */
internal class ConversationHeaderStateUpdater(
    private val view: ConversationsListScreenView,
) : Function1<ConversationHeaderState, ConversationHeaderState> {
    /**
     * The fallback icon background takes primaryColor and its text takes onPrimary, so the
     * initials stay readable when a theme is present.
     */
    override fun invoke(
        state: ConversationHeaderState
    ): ConversationHeaderState = state.copy(
        title = view.rendering.state.title,
        description = view.rendering.state.description,
        logoUri = Uri.parse(view.rendering.state.logoUrl),
        fallbackIconBackgroundColor = view.rendering.state.colorTheme?.primaryColor,
        fallbackIconTextColor = view.rendering.state.colorTheme?.onPrimary,
        overflowIconTint = view.rendering.state.colorTheme?.onPrimary,
    )
}
