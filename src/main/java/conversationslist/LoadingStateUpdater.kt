/*
 * Turns the captured list status into a loading flag that is true only for LOADING.
 */
package conversationslist

import loading.LoadingState
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenView

internal class LoadingStateUpdater(
    private val conversationsListState: ConversationsListStatus,
    private val view: ConversationsListScreenView,
) : Function1<LoadingState, LoadingState> {

    /**
     * The progress bar takes the theme's primary color, or null when no theme is set. Other fields
     * stay as passed in.
     */
    override fun invoke(
        state: LoadingState
    ): LoadingState = state.copy(
        isLoading = conversationsListState == ConversationsListStatus.LOADING,
        progressBarColor = view.rendering.state.colorTheme?.primaryColor
    )
}
