/*
 * Transforms the current conversation-screen rendering into a rebuilt copy. In that copy each
 * callback is wired to a ConversationScreenActions handler, most of them bound to the view model
 * and to the id of the conversation in the captured state. It also installs a
 * ConversationStateUpdater built from the same inputs, so the callbacks and the state refresh
 * share one id.
 */
package app.conversation.coordinator

import zendesk.messaging.android.internal.conversationscreen.ConversationScreenViewModel

internal class ConversationRenderer(
    private val currentState: BooleanFirstFlow,
    private val renderer: ConversationScreenActions,
    private val viewModel: ConversationScreenViewModel,
) : (ItemDetailContentLambda) -> ItemDetailContentLambda {

    override fun invoke(currentRendering: ItemDetailContentLambda): ItemDetailContentLambda {
        // Read once per invocation and passed to every id-aware handler; when the state has no
        // conversation, each of those handlers receives null.
        val conversationId = currentState.conversation?.id

        // The provider calls run on every invocation, so each handler reflects the id at that
        // moment. onLoadMoreMessages and onRetryLoadMoreClickedListener both take a handler from
        // the same provider with the same arguments, so a retry after a failed page runs the same
        // load as asking for more messages.
        return currentRendering.toBuilder()
            .onSendButtonClicked(
                renderer.onSendButtonClickedProvider(
                    viewModel,
                    conversationId
                )
            )
            .onAttachMenuItemClicked(renderer.attachMenuItemClicked)
            .onBackButtonClicked(SearchVehicleItemUi(conversationId, renderer))
            .onFailedMessageClicked(
                renderer.onFailedMessageClicked(
                    viewModel,
                    conversationId
                )
            )
            .onRetryConnectionButtonClicked(renderer.onRetryConnectionClicked(viewModel))
            .onReplyActionSelected(
                renderer.onReplyActionSelectedProvider(
                    viewModel,
                    conversationId
                )
            )
            .onUriClicked(renderer.uriClicked)
            .onCarouselAction(renderer.onCarouselAction)
            .onFormCompleted(
                renderer.onFormCompletedProvider(
                    viewModel,
                    conversationId
                )
            )
            .onFormFocusChanged(renderer.onFormFocusChanged(viewModel))
            .onFormDisplayedFieldsChanged(renderer.onFormDisplayedFieldsChanged(conversationId))
            .onTyping(renderer.onTyping(conversationId))
            .onDeniedPermissionActionClicked(renderer.deniedPermissionActionClicked)
            .onDeniedPermissionDismissed(renderer.onDeniedPermissionDismissed)
            .onMessageComposerTextChanged(
                renderer.onComposerTextChanged(
                    viewModel,
                    conversationId
                )
            )
            .onLoadMoreMessages(
                renderer.onLoadMoreMessages(
                    viewModel,
                    conversationId
                )
            )
            .onRetryLoadMoreClickedListener(
                renderer.onLoadMoreMessages(
                    viewModel,
                    conversationId
                )
            )
            .state(
                ConversationStateUpdater(
                    renderer,
                    viewModel,
                    conversationId,
                    currentState
                )
            )
            .build()
    }
}
