/*
 * Bridges a state flow to the screen. Each emitted BooleanFirstFlow is wrapped, together with the
 * host's screen actions and the view model, into a new ScreenRenderState and passed to the host's
 * renderer. Nothing is kept between emissions beyond the two references given at construction.
 */
package app.conversation.coordinator;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import zendesk.messaging.android.internal.conversationscreen.ConversationScreenViewModel;

// Renders every emitted state on the conversation screen.
public final class RenderStateCollector implements FlowCollector {
    public final ConversationScreenActions host$inlined;
    public final ConversationScreenViewModel viewModel$inlined;

    public RenderStateCollector(ConversationScreenActions conversationScreenActions, ConversationScreenViewModel conversationScreenViewModel) {
        this.host$inlined = conversationScreenActions;
        this.viewModel$inlined = conversationScreenViewModel;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        // Untyped entry point used by the flow; a value of any other type fails with
        // ClassCastException.
        return emit((BooleanFirstFlow) obj, continuation);
    }

    @Nullable
    public final Object emit(@NotNull BooleanFirstFlow booleanFirstFlow, @NotNull Continuation<? super kotlin.Unit> continuation) {
        // Renders before returning and never suspends, so the flow moves on only after the
        // renderer call has returned.
        this.host$inlined.renderer.render(new ScreenRenderState(booleanFirstFlow, this.host$inlined, this.viewModel$inlined));
        return kotlin.Unit.INSTANCE;
    }
}
