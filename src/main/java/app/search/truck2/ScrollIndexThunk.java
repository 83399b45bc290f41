/*
 * Deferred producer that, when invoked, asks CalnoToViewModel._access$getScrollIndex for an index
 * and wraps it in a MoveScrollEvent with UiType.SEARCH_FILTER. The type code decides which event
 * class supplies the lookup key.
 */
package app.search.truck2;

import app.event.IsOpenFilterEvent;
import app.event.MoveScrollEvent;
import app.event.SearchFilterUiEvent;
import app.event.UpdateSelectedFilter;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.truck.view_model.CalnoToViewModel;
import com.example.domain.model.search.route.UiType;

import kotlin.jvm.functions.Function0;

public final class ScrollIndexThunk implements Function0 {
   // Selects which event type the scroll index is computed for.
   public final int type;
   public final CalnoToViewModel viewModel;
   public final SearchFilterUiEvent event;

   public ScrollIndexThunk(CalnoToViewModel viewModel, SearchFilterUiEvent event, int type) {
      this.type = type;
      this.viewModel = viewModel;
      this.event = event;
   }

   @Override
   public final Object invoke() {
      MoveScrollEvent effect;
      UiType uiType;
      int index;
      // Code 0 reads getInputType from an IsOpenFilterEvent, and every other code reads getType
      // from an UpdateSelectedFilter. A mismatched event throws ClassCastException on invoke.
      switch(this.type) {
      case 0:
         index = CalnoToViewModel._access$getScrollIndex(this.viewModel, ((IsOpenFilterEvent)this.event).getInputType());
         // Both branches use the same UiType, so the effects they produce differ only in the
         // index.
         uiType = UiType.SEARCH_FILTER;
         effect = new MoveScrollEvent(index, uiType);
         break;
      default:
         index = CalnoToViewModel._access$getScrollIndex(this.viewModel, ((UpdateSelectedFilter)this.event).getType());
         uiType = UiType.SEARCH_FILTER;
         effect = new MoveScrollEvent(index, uiType);
      }

      return effect;
   }
}
