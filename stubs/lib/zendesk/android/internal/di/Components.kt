// Stand-in for the Zendesk SDK's dependency components (zendesk.android.internal.di), which no registry serves.
// Only what the app's code implements or returns. featureFlagManager() is typed Any here: its type is the app's.
package zendesk.android.internal.di

import zendesk.android.Zendesk
import zendesk.android.messaging.Messaging
import zendesk.conversationkit.android.ConversationKit

interface ZendeskComponent

interface ZendeskInitializedComponent {
    fun messaging(): Messaging

    fun zendesk(): Zendesk

    fun conversationKit(): ConversationKit

    fun featureFlagManager(): Any
}
