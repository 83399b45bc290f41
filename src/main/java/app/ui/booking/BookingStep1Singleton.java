/*
 * A stateless composable body held in one shared instance and wrapped by BookingSingletonLambdas.
 */
package app.ui.booking;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Singleton composable lambda of BookingStep1Fragment: shows DialogContentUI without a view model.
// Captured: no var captures.
public final class BookingStep1Singleton implements Function2 {
    public static final BookingStep1Singleton INSTANCE = new BookingStep1Singleton();

    /**
     * Bridges the untyped Function2 call by unboxing the changed mask and forwarding it to the
     * typed composable invoke.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // Skips the whole group when the low two bits of changed equal 2 and the composer allows
        // skipping; for example, changed 6 gives 6 & 3 = 2 and skips, while changed 7 gives 3 and
        // runs the body.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The start and end trace calls are paired under the same isTraceInProgress check.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1085681051, changed, -1,
                    "com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.ComposableSingletons$BookingStep1FragmentKt.lambda$-1085681051.<anonymous> (BookingStep1Fragment.kt:877)");
        }
        BookingStep1UiKt.DialogContentUI(null, composer, 0, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
