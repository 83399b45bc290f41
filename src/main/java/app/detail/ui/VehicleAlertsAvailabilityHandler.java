/*
 * Coroutine block that decides, from a subscriptions-availability value, whether the item view
 * model shows vehicle alerts. create stores each emitted value in a fresh instance and invoke runs
 * it at once. invokeSuspend logs the value and then sets the visibility flag.
 */
package app.detail.ui;

import android.util.Log;

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.viewmodel.NewItemDetailViewModel;
import com.example.domain.model.vehiclealerts.SubscriptionsModelAvailability;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class VehicleAlertsAvailabilityHandler extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Holds the emitted value set by create; it is read once, in invokeSuspend.
    */
   public Object availability;
   public final NewItemDetailViewModel itemViewModel;

   public VehicleAlertsAvailabilityHandler(NewItemDetailViewModel itemViewModel, Continuation continuation) {
      super(2, continuation);
      this.itemViewModel = itemViewModel;
   }

   @Override
   public final Object invokeSuspend(Object state) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ResultKt.throwOnFailure(state);
      SubscriptionsModelAvailability availability = (SubscriptionsModelAvailability) this.availability;
      Log.d("AP_LOG", "vehicleAlertsAvailability onEach : " + availability);
      boolean available = availability.getAvailable();
      NewItemDetailViewModel itemViewModel = this.itemViewModel;
      // Hidden only when the value is not available and there are either fewer than 10 current
      // subscriptions or an existing subscription. For example, unavailable with 12 subscriptions
      // and not subscribed stays visible, while unavailable with 3 is hidden, and any available
      // value is visible.
      if (!available && (availability.getCurrentSubscriptions() < 10 || availability.getAlreadySubscribed())) {
         itemViewModel.setVehicleAlertsIsVisible(false);
      } else {
         itemViewModel.setVehicleAlertsIsVisible(true);
      }
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      VehicleAlertsAvailabilityHandler handler = new VehicleAlertsAvailabilityHandler(this.itemViewModel, continuation);
      handler.availability = value;
      return (Continuation) handler;
   }

   public final Object invoke(SubscriptionsModelAvailability availability, Continuation<? super Unit> continuation) {
      return ((VehicleAlertsAvailabilityHandler) (Continuation) this.create(availability, continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public Object invoke(Object availability, Object continuation) {
      return invoke((SubscriptionsModelAvailability) availability, (Continuation) continuation);
   }
}
