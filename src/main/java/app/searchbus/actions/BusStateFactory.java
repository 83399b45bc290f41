/*
 * Builds an effect object from a stored UI event when invoked, choosing the event type to cast to
 * and the effect to create by the kind number.
 */
package app.searchbus.actions;

import app.search.event.BaseUiEvent;
import app.search.event.MoveItemDetailEffect;
import app.search.event.MoveItemDetailEvent;
import app.search.event.MoveScrollEvent;
import app.search.event.MoveScrollEvent2;
import app.search.event.SetFirebaseEventEffect;
import app.search.event.SetFirebaseEvent;

import kotlin.jvm.functions.Function0;

/**
 * Lazily builds an effect from a UI event. kind decides the cast: 0 expects SetFirebaseEvent
 * and 1 expects MoveScrollEvent2.
 */
public final class BusStateFactory implements Function0 {
    public final BaseUiEvent source;
    /**
     * Any kind other than 0 and 1 casts source to MoveItemDetailEvent and wraps its detail URL in
     * MoveItemDetailEffect. A source of the wrong type throws ClassCastException when invoke runs,
     * not at construction.
     */
    public final int kind;

    public /* synthetic */ BusStateFactory(BaseUiEvent baseUiEvent, int kind) {
        this.kind = kind;
        this.source = baseUiEvent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A new effect is built on each call, so invoking twice yields two separate objects.
        switch (this.kind) {
            case 0:
                return new SetFirebaseEventEffect(((SetFirebaseEvent) this.source).getEvent());
            case 1:
                MoveScrollEvent2 moveScrollEvent2 = (MoveScrollEvent2) this.source;
                return new MoveScrollEvent(moveScrollEvent2.getIndex(), moveScrollEvent2.getType());
            default:
                return new MoveItemDetailEffect(((MoveItemDetailEvent) this.source).getDetailUrl());
        }
    }
}
