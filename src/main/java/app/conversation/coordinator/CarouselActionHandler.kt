/*
 * Handles a clicked carousel action by its type. A link action is logged, and its URL goes to the
 * coordinator's URI click listener tagged with the carousel click source. An unsupported action is
 * only logged.
 */
package app.conversation.coordinator

internal class CarouselActionHandler(
    private val coordinator: ConversationScreenActions
) : (CarouselAction) -> Unit {
    override fun invoke(action: CarouselAction) {
        when (action) {
            is CarouselLinkAction -> {
                MessagingLogger.i(
                    "ConversationScreenCoordinator",
                    "CarouselAction.Link $action clicked"
                )
                coordinator.uriClickListener.onUriClicked(
                    action.url,
                    ClickSource.CAROUSEL
                )
            }
            is CarouselUnsupportedAction -> {
                // Nothing else happens for this case: no listener is called, so the click has no
                // visible effect.
                MessagingLogger.i(
                    "ConversationScreenCoordinator",
                    "UnSupported $action clicked"
                )
            }
        }
    }
}
