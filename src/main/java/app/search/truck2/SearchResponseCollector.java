/*
 * Flow collector that applies each NewCalnoToResponse to CalnoToViewModel as a fixed series of
 * steps: an optional total-count event, the item batch, the empty flag, and finally an app bar
 * title update.
 */
package app.search.truck2;

import app.event.AddTruckItems;
import app.event.NoDataIsVisibleEvent;
import app.event.CalnoToUiState;
import app.event.SetTotalCountEvent;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.truck.view_model.CalnoToViewModel;
import com.example.domain.model.truck.NewCalnoToResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class SearchResponseCollector implements FlowCollector {
   public final CalnoToViewModel viewModel;

   public SearchResponseCollector(CalnoToViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public Object emit(Object value, Continuation continuation) {
      return this.emit((NewCalnoToResponse)value, continuation);
   }

   public final Object emit(NewCalnoToResponse response, Continuation continuation) {
      // The count event is raised only when the response total differs from the one already in the
      // ui state, so an unchanged total produces no SetTotalCountEvent.
      if (((CalnoToUiState)this.viewModel.getUiState().getValue()).getTotalCount() != response.getTotalCount()) {
         this.viewModel.setEvent(new SetTotalCountEvent(response.getTotalCount()));
      }

      this.viewModel.setEvent(new AddTruckItems(response.getItems()));
      boolean isEmpty;
      // The flag is computed from this response's items alone, so an empty later page sends true
      // even if earlier pages added items.
      if (response.getItems().isEmpty()) {
         isEmpty = true;
      } else {
         isEmpty = false;
      }

      this.viewModel.setEvent(new NoDataIsVisibleEvent(isEmpty));
      // The title update uses the response's total, which may be newer than the state's own count
      // at this moment.
      CalnoToViewModel._access$setListAppBarTitle(this.viewModel, false, response.getTotalCount());
      return Unit.INSTANCE;
   }
}
