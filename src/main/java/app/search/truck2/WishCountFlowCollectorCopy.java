/*
 * Flow collector with the same behavior as WishCountFlowCollector. Every Boolean emission triggers
 * CalnoToViewModel._access$setWishCount for the items given at construction, whatever the value.
 */
package app.search.truck2;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.truck.view_model.CalnoToViewModel;
import com.example.domain.model.truck.NewCalnoToItems;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class WishCountFlowCollectorCopy implements FlowCollector {
   public final CalnoToViewModel viewModel;
   public final NewCalnoToItems items;

   public WishCountFlowCollectorCopy(CalnoToViewModel viewModel, NewCalnoToItems items) {
      this.viewModel = viewModel;
      this.items = items;
   }

   @Override
   public Object emit(Object value, Continuation continuation) {
      // The cast and unboxing make a non-Boolean value fail with ClassCastException, and a null
      // value fail with NullPointerException.
      return this.emit(((Boolean)value).booleanValue(), continuation);
   }

   public final Object emit(boolean value, Continuation continuation) {
      CalnoToViewModel._access$setWishCount(this.viewModel, this.items);
      return Unit.INSTANCE;
   }
}
