/*
 * Coroutine block that requests the port list for the item on show. It reads the vehicle type and
 * trade country code from the item view model's current item info, then takes the selected country
 * code. All three go to the activity view model's getPortList. create copies the fragment and item
 * view model into a fresh instance, and invoke runs it at once.
 */
package app.detail.ui;

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.viewmodel.NewItemDetailViewModel;
import com.cyrabex.buyer.viewmodel.activity.ItemDetailActViewModel;
import com.example.domain.model.countrylist.CountryInfo;
import com.example.domain.model.itemdetail.DetailItemResponseItemInfo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PortListLoader extends SuspendLambda implements Function2 {
   public final NewItemDetailViewModel itemViewModel;
   public final ItemDetailFragment fragment;

   public PortListLoader(ItemDetailFragment fragment, NewItemDetailViewModel itemViewModel, Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
      this.itemViewModel = itemViewModel;
   }

   @Override
   public final Object invokeSuspend(Object state) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ResultKt.throwOnFailure(state);
      ItemDetailActViewModel activityViewModel = ItemDetailFragment.getActivityViewModel(this.fragment);
      NewItemDetailViewModel itemViewModel = this.itemViewModel;
      // Reads the LiveData values directly and casts them, so the item info and the selected
      // country must already be set when this block runs.
      String vehicleType = ((DetailItemResponseItemInfo) itemViewModel.getItemInfo().getValue()).getVehicleType();
      String tradeCountryCd = ((DetailItemResponseItemInfo) itemViewModel.getItemInfo().getValue()).getTradeCountryCd();
      // Only a zero-length code triggers the fallback in the next statement; a code such as a
      // single space is sent as it is.
      String countryCode = ((CountryInfo) itemViewModel.getSelectedCountryInfo().getValue()).getCountryCode();
      // Falls back to the device country when no country has been selected
      activityViewModel.getPortList(vehicleType, tradeCountryCd,
            countryCode.length() == 0 ? itemViewModel.getRequestDeviceCountryCode() : countryCode);
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      return new PortListLoader(this.fragment, this.itemViewModel, continuation);
   }

   public final Object invoke(Unit unit, Continuation<? super Unit> continuation) {
      return ((PortListLoader) this.create(unit, continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public Object invoke(Object unit, Object continuation) {
      return invoke((Unit) unit, (Continuation) continuation);
   }
}
