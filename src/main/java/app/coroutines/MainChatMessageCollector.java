/*
 * Watches chat event-bus emissions for the main view model. For one event kind it forwards the
 * message id to the view model's new-chat-message source, and it ignores every other kind.
 */
package app.coroutines;

import chat.event.EventBusInfo;

import com.cyrabex.buyer.viewmodel.activity.MainViewModel;

import app.route.ChatEventType;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;

import kotlinx.coroutines.flow.FlowCollector;

public final class MainChatMessageCollector implements FlowCollector {
    public final MainViewModel this$0;

    public MainChatMessageCollector(MainViewModel viewModel) {
        this.this$0 = viewModel;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return emit((EventBusInfo) value, continuation);
    }

    public final Object emit(EventBusInfo eventBusInfo, Continuation<? super Unit> continuation) {
        // A null event throws here on getType.
        ChatEventType type = eventBusInfo.getType();
        // The switch reads the enum ordinal directly, so reordering ChatEventType constants
        // changes which kind reaches case 6.
        switch (type.ordinal()) {
            case 6:
                Object emit = this.this$0.getNewChatMessageEventSource().emit(Boxing.boxInt(eventBusInfo.getMessageId()), continuation);
                // If the downstream emit suspends, the marker is returned so this collector
                // suspends too; otherwise execution falls through and returns Unit.
                if (emit == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return emit;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
