/*
 * A CountDownTimer tied to one ConversationScreenViewModel; starting and cancelling it are up to
 * the caller.
 */
package app.conversation.coordinator;

import android.os.CountDownTimer;

import zendesk.messaging.android.internal.conversationscreen.ConversationScreenViewModel;

// Three-second timer that clears the view model's flag when it runs out.
public final class TypingIndicatorTimer extends CountDownTimer {
    public final ConversationScreenViewModel viewModel;

    public TypingIndicatorTimer(ConversationScreenViewModel conversationScreenViewModel) {
        // 3000 ms in total with 1000 ms ticks; the ticks do nothing, so only the end matters.
        super(3000L, 1000L);
        this.viewModel = conversationScreenViewModel;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // Runs only if the full 3000 ms pass; a cancel() before then leaves the field unchanged.
        this.viewModel.m = false;
    }
}
