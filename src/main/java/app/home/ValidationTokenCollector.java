/*
 * Singleton flow collector that accepts each validation token response and returns Unit without
 * reading it. Collecting with it consumes emissions with no other effect.
 */
package app.home;

import com.example.domain.model.checksession.ValidationTokenResponse;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

public final class ValidationTokenCollector implements FlowCollector {

    public static final ValidationTokenCollector INSTANCE = new ValidationTokenCollector();

    @Override
    public Object emit(Object obj, Continuation continuation) {
        return emit((ValidationTokenResponse) obj, continuation);
    }

    public final Object emit(ValidationTokenResponse response, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
