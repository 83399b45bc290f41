/*
 * Injects the activity's dependencies through the messaging component made from the shared
 * context, then sets up its screen view model.
 */
package conversationslist

import core.MessagingSingletons
import extensions.messagingComponent
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListActivity

@PublishedApi
internal suspend inline fun ConversationsListActivity.injectConversationsListSuspend(
    activity: ConversationsListActivity,
) {
    val messagingComponent = messagingComponent(MessagingSingletons.context)
    // If no component is available, injection is skipped but the view model setup still runs.
    messagingComponent
        ?.conversationsListActivityComponent()
        ?.create(activity)
        ?.inject(activity)
    setupConversationsListScreenViewModel()
}
