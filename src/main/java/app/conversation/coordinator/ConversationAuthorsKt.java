/*
 * Finds who last wrote to a conversation other than the current user, by scanning its messages
 * from the end of the list backwards. A null conversation, a null message list, an empty list, or
 * a list in which every message isAuthoredBy getMyself gives null.
 */
package app.conversation.coordinator;

import java.util.List;
import java.util.ListIterator;

import org.jetbrains.annotations.Nullable;

import zendesk.conversationkit.android.model.Author;
import zendesk.conversationkit.android.model.Conversation;
import zendesk.conversationkit.android.model.Message;

public abstract class ConversationAuthorsKt {
    // Author of the latest message not written by the current user, or null.
    @Nullable
    public static final Author mostRecentAuthorThatIsNotMySelf(@Nullable Conversation conversation) {
        if (conversation == null) {
            return null;
        }
        List<Message> messages = conversation.getMessages();
        if (messages == null) {
            return null;
        }
        Message message = null;
        // Starting the iterator at size puts it after the last element, so previous() walks from
        // the end to the front, e.g. for [A, B, C] it checks C, then B, then A.
        ListIterator<Message> listIterator = messages.listIterator(messages.size());
        while (listIterator.hasPrevious()) {
            Message previous = listIterator.previous();
            // The first match from the end stops the scan, so earlier messages are not checked
            // once one is found.
            if (!previous.isAuthoredBy(conversation.getMyself())) {
                message = previous;
                break;
            }
        }
        if (message != null) {
            return message.getAuthor();
        }
        return null;
    }
}
