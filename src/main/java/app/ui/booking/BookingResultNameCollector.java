/*
 * Coroutine block that receives a String from its source and passes it to BookingStep6Fragment's
 * moveFinishedFragment accessor. create copies the incoming value into collectedValue on the new
 * instance, and invokeSuspend reads it back from that field, so the String reaches the fragment
 * only through that field.
 */
package app.ui.booking;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BookingResultNameCollector extends SuspendLambda implements Function2 {
    /**
     * Set by create before invokeSuspend runs; each emission gets its own instance, so one value
     * never overwrites another.
     */
    public Object collectedValue;
    public final BookingStep6Fragment owner;

    public BookingResultNameCollector(BookingStep6Fragment bookingStep6Fragment, Continuation continuation) {
        super(2, continuation);
        this.owner = bookingStep6Fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        BookingResultNameCollector bookingResultNameCollector = new BookingResultNameCollector(this.owner, continuation);
        bookingResultNameCollector.collectedValue = value;
        return bookingResultNameCollector;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return invoke((String) value, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        // The cast assumes the emitted value is a String, matching the typed invoke that builds
        // this instance.
        BookingStep6Fragment._access$moveFinishedFragment(this.owner, (String) this.collectedValue);
        return Unit.INSTANCE;
    }

    public final Object invoke(String str, Continuation<? super Unit> continuation) {
        return ((BookingResultNameCollector) create(str, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
