/*
 * Lets a Comparator-based sort put conversations in descending order of getLastUpdatedAt.
 */
package app.conversation.coordinator;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import zendesk.conversationkit.android.model.Conversation;

// Orders conversations with the most recently updated first.
public final class ConversationLastUpdatedComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Passing obj2 first reverses the natural order, so a later timestamp sorts ahead of an
        // earlier one; compareValues ranks null below any value, so conversations with no
        // timestamp end up last.
        return ComparisonsKt.compareValues(((Conversation) obj2).getLastUpdatedAt(), ((Conversation) obj).getLastUpdatedAt());
    }

    public ConversationLastUpdatedComparator() {
    }
}
