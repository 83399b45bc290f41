/*
 * Suspend lambda run when the chat image screen starts. create makes a fresh instance with the
 * same captured values and stores the coroutine scope it runs in. invokeSuspend logs the file info
 * and sends the view model an InitEvent holding the app version, read from the activity, and that
 * file info. It then starts collecting the view model's effects in that scope through a
 * ChatImageDownloadCollector. It returns at once, and the collection keeps running until the scope
 * is cancelled.
 */
package chat.screen;

import core.ResultUtils;
import kotlin.Unit;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.cyrabex.buyer.ui.fragment.compose.ui.mychat.view_model.ChatImageScreenViewModel;
import com.example.domain.model.chat.ChatContentFileInfo;

import coroutines.SuspendLambdaBase;

import intrinsics.CoroutineIntrinsics;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

import ui.screen.InitEvent;

import util.AppVersionProvider;

public final class ChatImageLaunchCollector extends SuspendLambdaBase implements Function2 {
    /**
     * Set only in create. invokeSuspend casts it to the CoroutineScope that owns the effect
     * collection.
     */
    public Object scope;
    public final ChatContentFileInfo chatInfo;
    public final ChatImageScreenViewModel viewModel;
    public final Activity activity;
    public final Function0 onDownload;
    public final Context context;

    public ChatImageLaunchCollector(ChatContentFileInfo chatContentFileInfo, ChatImageScreenViewModel chatImageScreenViewModel, Activity activity, Function0 function0, Context context, Continuation continuation) {
        super(2, continuation);
        this.chatInfo = chatContentFileInfo;
        this.viewModel = chatImageScreenViewModel;
        this.activity = activity;
        this.onDownload = function0;
        this.context = context;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ChatImageLaunchCollector chatImageLaunchCollector = new ChatImageLaunchCollector(this.chatInfo, this.viewModel, this.activity, this.onDownload, this.context, continuation);
        chatImageLaunchCollector.scope = obj;
        return chatImageLaunchCollector;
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
        ChatContentFileInfo chatContentFileInfo = this.chatInfo;
        Log.d("AP_LOG", "ChatImageScreen args : " + chatContentFileInfo);
        this.viewModel.setEvent(new InitEvent(AppVersionProvider.INSTANCE.getAppVersion(this.activity), chatContentFileInfo));
        // The collector is built with a null continuation. For each effect, onEach calls its
        // invoke, which uses create to make a copy holding the real continuation along with this
        // instance's callback and context.
        FlowKt.launchIn(FlowKt.onEach(this.viewModel.getEffects(), new ChatImageDownloadCollector(this.onDownload, this.context, null)), coroutineScope);
        return Unit.INSTANCE;
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ChatImageLaunchCollector) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
