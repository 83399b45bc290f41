/*
 * Fills a bottom sheet state with fixed resource text and colors, and shows the sheet only while
 * the view's create-conversation state is FAILED.
 */
package conversationslist

import android.content.Context
import androidx.core.content.ContextCompat
import app.ui.bottomsheet.BottomSheetState
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenView

internal class BottomSheetStateUpdater(
    private val context: Context,
    private val view: ConversationsListScreenView,
) : Function1<BottomSheetState, BottomSheetState> {

    /**
     * Fields not listed keep their incoming values. Visibility is read from the current rendering
     * on each call, so any other create state, such as LOADING, hides the sheet. Message and
     * action text share one color resource.
     */
    override fun invoke(
        state: BottomSheetState
    ): BottomSheetState = state.copy(
        messageText = context.getString(2131887753),
        actionText = context.getString(2131887754),
        isVisible = view.rendering.state.createConversationState ==
            CreateConversationState.FAILED,
        messageTextColor = ContextCompat.getColor(context, 2131100450),
        backgroundColor = ContextCompat.getColor(context, 2131100461),
        actionTextColor = ContextCompat.getColor(context, 2131100450)
    )
}
