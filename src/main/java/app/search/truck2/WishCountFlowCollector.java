/*
 * Flow collector that, on each Boolean emission, calls CalnoToViewModel._access$setWishCount with
 * the items captured at construction. The emitted value itself is never used, so every emission
 * repeats the same call.
 */
package app.search.truck2;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.truck.view_model.CalnoToViewModel;
import com.example.domain.model.truck.NewCalnoToItems;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class WishCountFlowCollector implements FlowCollector {
   public final CalnoToViewModel viewModel;
   public final NewCalnoToItems items;

   public WishCountFlowCollector(CalnoToViewModel viewModel, NewCalnoToItems items) {
      this.viewModel = viewModel;
      this.items = items;
   }

   @Override
   public Object emit(Object value, Continuation continuation) {
      // Unboxing here means a null emission throws NullPointerException before the view model is
      // reached.
      return this.emit(((Boolean)value).booleanValue(), continuation);
   }

   public final Object emit(boolean value, Continuation continuation) {
      CalnoToViewModel._access$setWishCount(this.viewModel, this.items);
      return Unit.INSTANCE;
   }
}
