/*
 * Flow collector that hands every SearchFilterTruckResponse it receives to
 * CalnoToViewModel._access$checkSelectedFilterInfo. It then returns Unit so the flow continues.
 */
package app.search.truck2;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.truck.view_model.CalnoToViewModel;
import com.example.domain.model.truck.filter.SearchFilterTruckResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class FilterResponseCollector implements FlowCollector {
   public final CalnoToViewModel viewModel;

   public FilterResponseCollector(CalnoToViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public Object emit(Object value, Continuation continuation) {
      // The untyped override casts first, so any emitted value that is not a
      // SearchFilterTruckResponse fails here with ClassCastException.
      return this.emit((SearchFilterTruckResponse)value, continuation);
   }

   public final Object emit(SearchFilterTruckResponse response, Continuation continuation) {
      CalnoToViewModel._access$checkSelectedFilterInfo(this.viewModel, response);
      return Unit.INSTANCE;
   }
}
