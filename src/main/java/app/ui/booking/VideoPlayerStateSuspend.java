/*
 * Coroutine body that receives a video URL and turns the view model's video player on for it.
 * create binds a new instance to the same view model and stores the emitted value in videoUrl.
 * invokeSuspend casts that field to String, logs it under the "AP_LOG" tag, and calls
 * setVideoPlayerState(true, url). The body never suspends, so the player state is set before
 * invoke returns Unit.
 */
package app.ui.booking;

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep2ViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import util.LogUtil;

public final class VideoPlayerStateSuspend extends SuspendLambda implements Function2 {
	// Video URL received by this coroutine
	public Object videoUrl;
	public final BookingStep2ViewModel viewModel;

	public VideoPlayerStateSuspend(BookingStep2ViewModel bookingStep2ViewModel, Continuation continuation) {
		super(2, continuation);
		this.viewModel = bookingStep2ViewModel;
	}

	@Override
	public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
		VideoPlayerStateSuspend videoPlayerStateSuspend = new VideoPlayerStateSuspend(this.viewModel, continuation);
		// Kept on the instance because invokeSuspend receives only the resume result, not the
		// emitted URL.
		videoPlayerStateSuspend.videoUrl = obj;
		return videoPlayerStateSuspend;
	}

	@Override
	public Object invoke(Object obj, Object obj2) {
		return invoke((String) obj, (Continuation) obj2);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		IntrinsicsKt.getCOROUTINE_SUSPENDED();
		ResultKt.throwOnFailure(obj);
		// The cast lets a null URL through, and it is then logged and passed to
		// setVideoPlayerState as null.
		String str = (String) this.videoUrl;
		LogUtil.logWithPrefix("showVideo Event ", str, "AP_LOG");
		// The flag is always true here, so this path only ever turns the player on.
		this.viewModel.setVideoPlayerState(true, str);
		return Unit.INSTANCE;
	}

	public final Object invoke(String str, Continuation<? super Unit> continuation) {
		return ((VideoPlayerStateSuspend) create(str, continuation)).invokeSuspend(Unit.INSTANCE);
	}
}
