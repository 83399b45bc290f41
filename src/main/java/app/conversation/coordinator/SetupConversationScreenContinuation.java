/*
 * Holds the state of a suspended setupConversationScreenViewModel call on a ConversationActivity.
 * On resume it records the result, marks label and calls the static
 * _access$setupConversationScreenViewModel again with the same activity and this object.
 */
package app.conversation.coordinator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import zendesk.messaging.android.internal.conversationscreen.ConversationActivity;

// Continuation state for ConversationActivity's suspending view model setup.
public final class SetupConversationScreenContinuation extends ContinuationImpl {
    /**
     * savedActivity is mutable, while activity is final and set once in the constructor.
     */
    public ConversationActivity savedActivity;
    public Object result;
    public int label;
    public final ConversationActivity activity;

    public SetupConversationScreenContinuation(ConversationActivity conversationActivity, Continuation continuation) {
        super(continuation);
        this.activity = conversationActivity;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Sets the sign bit of label and leaves its lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return ConversationActivity._access$setupConversationScreenViewModel(this.activity, this);
    }
}
