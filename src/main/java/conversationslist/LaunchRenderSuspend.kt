/*
 * Starts a coroutine in the given scope that connects the view model to the list view and its
 * callbacks, applies the messaging theme, then renders the screen states.
 */
package conversationslist

import extensions.getMessagingTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListActivity

@PublishedApi
internal fun ConversationsListActivity.launchRenderSuspend(
    lifecycleScope: CoroutineScope,
    activity: ConversationsListActivity,
) {
    lifecycleScope.launch {
        // The order is renderer and callbacks first, then theme, then state rendering.
        conversationsListScreenViewModel.let { viewModel ->
            viewModel.initRendererAndCallbacks(
                view = conversationListScreen,
                onDismiss = { finish() },
                onNewConversation = {
                    val isFromNotification = activity.intent.isFromNotification()
                    if (!isFromNotification) openMessagingScreen(null)
                },
                onLoadMore = onLoadMore,
                onRetry = onRetry,
                onOpenConversation = { openMessagingScreen(it) },
            )
            viewModel.refreshTheme(
                getMessagingTheme(
                    activity,
                    messagingSettings,
                    userLightColors,
                    userDarkColors
                )
            )
            viewModel.renderConversationsListScreenStates()
        }
    }
}
