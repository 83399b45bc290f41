/*
 * Shared stateless collector that passes each string emitted for the WiniBonus popup hide duration
 * to StringFormatter.log with a fixed label and AP_LOG, and does nothing else.
 */
package app.home;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import app.util.StringFormatter;

public final class WiniBonusHideDurationLogger implements FlowCollector {
    public static final WiniBonusHideDurationLogger INSTANCE = new WiniBonusHideDurationLogger();

    @Override  // kotlinx.coroutines.flow.FlowCollector
    public Object emit(Object obj, Continuation continuation) {
        return emit((String) obj, continuation);
    }

    public final Object emit(String value, Continuation<? super Unit> continuation) {
        StringFormatter.log("requestWiniBonusPopupHideDuration : ", value, "AP_LOG");
        return Unit.INSTANCE;
    }
}
