/*
 * Suspend lambda run when the chat screen starts. create builds a fresh instance carrying the same
 * view model, activity, room id, callbacks, outer scope, context and ChatListState, and stores the
 * coroutine scope it is launched in. invokeSuspend logs, then sends an InitEvent holding the app
 * version from the activity and the chat room id. It then starts collecting the view model's
 * effects in that scope through a ChatEffectCoroutine built from the callbacks, the outer scope,
 * the context and the list state. It returns Unit without waiting, and the collection lasts until
 * that scope is cancelled.
 */
package chat.screen;

import core.ResultUtils;
import kotlin.Unit;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import app.chat.contract.InitEvent;

import com.cyrabex.buyer.ui.fragment.compose.ui.mychat.view_model.ChatScreenViewModel;

import coroutines.SuspendLambdaBase;

import intrinsics.CoroutineIntrinsics;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

import layout.ChatListState;

import util.AppVersionProvider;

public final class ChatScreenInitCollector extends SuspendLambdaBase implements Function2 {
    /**
     * Set only by create. invokeSuspend casts it to the scope that owns the effect collection,
     * which is a separate field from outerScope.
     */
    public Object scope;
    public final ChatScreenViewModel viewModel;
    public final Activity activity;
    public final String chatRoomId;
    public final Function0 onDownloadClick;
    public final Function1 onFileClick;
    /**
     * Passed unchanged to ChatEffectCoroutine. This class launches nothing in it directly.
     */
    public final CoroutineScope outerScope;
    public final Context context;
    public final Function1 onImageClick;
    public final Function1 onLinkClick;
    public final Function2 onEffect;
    public final ChatListState state;

    public ChatScreenInitCollector(ChatScreenViewModel chatScreenViewModel, Activity activity, String str, Function0 function0, Function1 function1, CoroutineScope coroutineScope, Context context, Function1 function12, Function1 function13, Function2 function2, ChatListState chatListState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = chatScreenViewModel;
        this.activity = activity;
        this.chatRoomId = str;
        this.onDownloadClick = function0;
        this.onFileClick = function1;
        this.outerScope = coroutineScope;
        this.context = context;
        this.onImageClick = function12;
        this.onLinkClick = function13;
        this.onEffect = function2;
        this.state = chatListState;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ChatScreenInitCollector chatScreenInitCollector = new ChatScreenInitCollector(this.viewModel, this.activity, this.chatRoomId, this.onDownloadClick, this.onFileClick, this.outerScope, this.context, this.onImageClick, this.onLinkClick, this.onEffect, this.state, continuation);
        chatScreenInitCollector.scope = obj;
        return chatScreenInitCollector;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((CoroutineScope) obj, (Continuation) obj2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineIntrinsics.getCOROUTINE_SUSPENDED();
        ResultUtils.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Log.d("AP_LOG", "InitEvent");
        this.viewModel.setEvent(new InitEvent(AppVersionProvider.INSTANCE.getAppVersion(this.activity), this.chatRoomId));
        // The ChatEffectCoroutine gets a null continuation here. Each effect reaches it through
        // onEach, whose call to invoke goes through create with a real continuation.
        FlowKt.launchIn(FlowKt.onEach(this.viewModel.getEffects(), new ChatEffectCoroutine(this.onDownloadClick, this.onFileClick, this.outerScope, this.context, this.onImageClick, this.onLinkClick, this.onEffect, this.state, null)), coroutineScope);
        return Unit.INSTANCE;
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ChatScreenInitCollector) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
