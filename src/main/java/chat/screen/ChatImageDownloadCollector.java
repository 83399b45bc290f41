/*
 * Suspend lambda that handles each ScreenEffect from the chat image screen's effect flow. create
 * copies the download callback and context into a fresh instance and stores the effect on it.
 * invokeSuspend then picks an action by the effect's type. A back-press effect invokes the stored
 * callback, a download-message effect shows a short toast, and any other type throws
 * NoWhenBranchMatchedException. It never suspends and returns Unit.
 */
package chat.screen;

import core.ResultUtils;
import kotlin.Unit;

import android.content.Context;
import android.widget.Toast;

import coroutines.SuspendLambdaBase;

import intrinsics.CoroutineIntrinsics;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ui.screen.OnBackPressedScreenEffect;
import ui.screen.ScreenEffect;
import ui.screen.ShowImageDownloadMessageEvent;

public final class ChatImageDownloadCollector extends SuspendLambdaBase implements Function2 {
    /**
     * Set only by create; it holds the single effect this instance handles.
     */
    public Object effect;
    public final Function0 onDownload;
    public final Context context;

    public ChatImageDownloadCollector(Function0 function0, Context context, Continuation continuation) {
        super(2, continuation);
        this.onDownload = function0;
        this.context = context;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ChatImageDownloadCollector chatImageDownloadCollector = new ChatImageDownloadCollector(this.onDownload, this.context, continuation);
        chatImageDownloadCollector.effect = obj;
        return chatImageDownloadCollector;
    }

    public final Object invoke(ScreenEffect screenEffect, Continuation<? super Unit> continuation) {
        return ((ChatImageDownloadCollector) create(screenEffect, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineIntrinsics.getCOROUTINE_SUSPENDED();
        ResultUtils.throwOnFailure(obj);
        ScreenEffect screenEffect = (ScreenEffect) this.effect;
        if (screenEffect instanceof OnBackPressedScreenEffect) {
            this.onDownload.invoke();
        } else if (screenEffect instanceof ShowImageDownloadMessageEvent) {
            // A duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this.context, "Downloading...", 0).show();
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((ScreenEffect) obj, (Continuation) obj2);
    }
}
