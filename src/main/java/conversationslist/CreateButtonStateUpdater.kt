/*
 * Builds the create button's state from a fixed string resource and the view's color theme,
 * showing the spinner only while creation is LOADING.
 */
package conversationslist

import android.content.Context
import createbutton.CreateButtonState
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenView

internal class CreateButtonStateUpdater(
    private val context: Context,
    private val view: ConversationsListScreenView
) : Function1<CreateButtonState, CreateButtonState> {

    /**
     * When colorTheme is null, all three theme colors become null. The loading icon and the icon
     * and text share onActionColor, so they always match.
     */
    override fun invoke(
        state: CreateButtonState
    ): CreateButtonState = state.copy(
        buttonText = context.getString(2131887752),
        backgroundColor = view.rendering.state.colorTheme?.actionColor,
        isLoading = view.rendering.state.createConversationState ==
            CreateConversationState.LOADING,
        loadingIconColor = view.rendering.state.colorTheme?.onActionColor,
        iconAndTextColor = view.rendering.state.colorTheme?.onActionColor
    )
}
