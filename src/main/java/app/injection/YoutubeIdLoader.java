/*
 * Coroutine block that receives a YouTube id string and logs it; for a non-empty id it sets up the
 * YoutubePlayerActivity's thumbnail and then its player through the activity's access methods.
 * create() copies the incoming id into a new instance bound to the same activity. invoke() runs
 * that instance's invokeSuspend at once, so each call works on its own id.
 */
package app.injection;

import android.util.Log;

import com.cyrabex.buyer.ui.activity.YoutubePlayerActivity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class YoutubeIdLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<String, Continuation<? super Unit>, Object> {
    public Object youtubeId;
    public final YoutubePlayerActivity activity;

    public YoutubeIdLoader(YoutubePlayerActivity youtubePlayerActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = youtubePlayerActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        YoutubeIdLoader loader = new YoutubeIdLoader(this.activity, continuation);
        loader.youtubeId = obj;
        return loader;
    }

    @Override
    public final Object invoke(String str, Continuation<? super Unit> continuation) {
        return ((YoutubeIdLoader) create(str, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the resumed result carries a failure, before the id is read.
        kotlin.ResultKt.throwOnFailure(obj);
        String str = (String) this.youtubeId;
        Log.d("AP_LOG","youtubeId : " + str);
        // Only a non-empty id sets up the thumbnail and the player
        if (str.length() > 0) {
            // The thumbnail is set up before the player, both using the same id.
            YoutubePlayerActivity._access$initThumbnail(this.activity, str);
            YoutubePlayerActivity._access$initPlayer(this.activity, str);
        }
        return Unit.INSTANCE;
    }
}
