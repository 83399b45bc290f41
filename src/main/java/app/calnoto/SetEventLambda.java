/*
 * Zero-argument callback that sends one fixed event to the fragment's view model, chosen by kind.
 */
package app.calnoto;

import app.event.MoveScrollTopEvent;
import app.event.OnBackPressedEvent;
import app.event.OnClickSortEvent;
import app.event.RefreshEvent;

import com.example.domain.model.search.route.UiType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetEventLambda implements Function0 {
   public final int kind;
   public final CalnoToFragment fragment;

   public final Object invoke() {
      // Kinds 0 and 3 send back-press, 1 and 4 send sort, 2 sends scroll-to-top with 0 and
      // UiType.SEARCH, and any other value sends refresh; kind 9, for example, sends refresh.
      switch(this.kind) {
      case 0:
         this.fragment.getCalnoToViewModel().setEvent(OnBackPressedEvent.INSTANCE);
         return Unit.INSTANCE;
      case 1:
         this.fragment.getCalnoToViewModel().setEvent(OnClickSortEvent.INSTANCE);
         return Unit.INSTANCE;
      case 2:
         this.fragment.getCalnoToViewModel().setEvent(new MoveScrollTopEvent(0, UiType.SEARCH));
         return Unit.INSTANCE;
      case 3:
         this.fragment.getCalnoToViewModel().setEvent(OnBackPressedEvent.INSTANCE);
         return Unit.INSTANCE;
      case 4:
         this.fragment.getCalnoToViewModel().setEvent(OnClickSortEvent.INSTANCE);
         return Unit.INSTANCE;
      default:
         this.fragment.getCalnoToViewModel().setEvent(RefreshEvent.INSTANCE);
         return Unit.INSTANCE;
      }
   }

   /**
    * The fragment is held strongly for as long as this callback lives.
    */
   public SetEventLambda(CalnoToFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }
}
