/*
 * Rebuilds a bottom sheet rendering for the conversations list screen, starting from the incoming
 * rendering's builder and adding screen-specific action and state functions.
 */
package conversationslist

import android.content.Context
import app.ui.bottomsheet.BottomSheetRendering
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenView

internal class BottomSheetRenderingUpdater(
    private val context: Context,
    private val view: ConversationsListScreenView,
) : Function1<BottomSheetRendering, BottomSheetRendering> {
    override fun invoke(
        initialRendering: BottomSheetRendering
    ): BottomSheetRendering = initialRendering.toBuilder().apply {
        // The action button closes the sheet and reports the dismissal back through the view's
        // rendering.
        onBottomSheetActionClicked(BottomSheetDismissHandler(view))
        state(BottomSheetStateUpdater(context, view))
    }.build()
}
