/*
 * Coroutine body that hands each received GetVehicleAlertsModel to
 * VehicleAlertsFragment.moveToList. invoke makes a new instance through create that holds the
 * model, then runs invokeSuspend on it. Because the body has no suspension point, the whole call
 * finishes synchronously.
 */
package jalrinix;

import com.example.domain.model.vehiclealerts.GetVehicleAlertsModel;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class VehicleAlertsListSuspendLambda extends SuspendLambda implements Function2 {
    /**
     * Written only in create, so each instance holds exactly one model and overlapping calls never
     * share it.
     */
    public Object alertsModel;
    public final VehicleAlertsFragment $fragment;

    public VehicleAlertsListSuspendLambda(VehicleAlertsFragment vehicleAlertsFragment, Continuation continuation) {
        // Arity 2 stands for the model plus the continuation.
        super(2, continuation);
        this.$fragment = vehicleAlertsFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        VehicleAlertsListSuspendLambda vehicleAlertsListSuspendLambda = new VehicleAlertsListSuspendLambda(this.$fragment, continuation);
        // The model is attached to the fresh copy, not to this instance, so the lambda passed
        // around keeps no model of its own.
        vehicleAlertsListSuspendLambda.alertsModel = obj;
        return vehicleAlertsListSuspendLambda;
    }

    public final Object invoke(GetVehicleAlertsModel getVehicleAlertsModel, Continuation<? super Unit> continuation) {
        return ((VehicleAlertsListSuspendLambda) create(getVehicleAlertsModel, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Its result is discarded, since nothing here suspends.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows the stored exception when resumed with a failed Result.
        ResultKt.throwOnFailure(obj);
        // Unchecked cast of the stored model, passed straight to the fragment's moveToList.
        this.$fragment.moveToList((GetVehicleAlertsModel) this.alertsModel);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // A first argument that is not a GetVehicleAlertsModel throws ClassCastException before
        // create runs.
        return invoke((GetVehicleAlertsModel) obj, (Continuation) obj2);
    }
}
