/*
 * Adapts a BookingStep2Fragment to a no-argument Kotlin function. Invoking it sends a back press
 * for ids 0 and 1, and for any other id it switches the view model's video player state off.
 */
package app.ui.booking;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Back handler for BookingStep2Fragment; the class id picks the action.
 */
public final class BackPressedLambda implements Function0 {
    public final BookingStep2Fragment $target;
    public final int $r8$classId;

    public BackPressedLambda(BookingStep2Fragment backPressHost, int i) {
        this.$r8$classId = i;
        this.$target = backPressHost;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                this.$target.onBackPressedEvent();
                return Unit.INSTANCE;
            case 1:
                this.$target.onBackPressedEvent();
                return Unit.INSTANCE;
            // Every id other than 0 and 1 lands here.
            default:
                this.$target.getMViewModel().setVideoPlayerState(false, null);
                return Unit.INSTANCE;
        }
    }
}
