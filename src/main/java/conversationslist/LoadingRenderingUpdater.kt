/*
 * Rebuilds a loading rendering whose state comes from LoadingStateUpdater. The list status is read
 * from the view and captured when this updater runs, while the progress color is read from the
 * view later.
 */
package conversationslist

import loading.LoadingRendering
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenView

internal class LoadingRenderingUpdater(
    private val view: ConversationsListScreenView
) : Function1<LoadingRendering, LoadingRendering> {
    override fun invoke(
        initialRendering: LoadingRendering
    ): LoadingRendering = initialRendering.toBuilder()
        .state(
            LoadingStateUpdater(
                conversationsListState = view.rendering.state.conversationsListState,
                view = view,
            )
        ).build()
}
