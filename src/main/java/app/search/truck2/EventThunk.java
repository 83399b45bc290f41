/*
 * Deferred producer that turns one held SearchFilterUiEvent into its matching effect object each
 * time it is invoked. The type code chooses both the cast and the effect built.
 */
package app.search.truck2;

import app.event.MoveItemDetailEffect;
import app.event.MoveItemDetailEvent;
import app.event.MoveScrollEvent;
import app.event.MoveScrollTopEvent;
import app.event.SearchFilterUiEvent;
import app.event.SetFirebaseEventEffect;
import app.event.SetFirebaseEvent;

import kotlin.jvm.functions.Function0;

public final class EventThunk implements Function0 {
   // Selects which event-to-effect mapping this instance performs.
   public final int type;
   public final SearchFilterUiEvent event;

   public EventThunk(SearchFilterUiEvent event, int type) {
      this.type = type;
      this.event = event;
   }

   @Override
   public final Object invoke() {
      Object effect;
      // Code 0 expects a MoveItemDetailEvent, code 1 a SetFirebaseEvent, and any other value a
      // MoveScrollTopEvent. A mismatched event fails with ClassCastException when invoke runs, not
      // at construction.
      switch(this.type) {
      case 0:
         effect = new MoveItemDetailEffect(((MoveItemDetailEvent)this.event).getDetailUrl());
         break;
      case 1:
         effect = new SetFirebaseEventEffect(((SetFirebaseEvent)this.event).getEvent());
         break;
      default:
         MoveScrollTopEvent scrollEvent = (MoveScrollTopEvent)this.event;
         effect = new MoveScrollEvent(scrollEvent.getIndex(), scrollEvent.getType());
      }

      return effect;
   }
}
