/*
 * Starts collecting the fragment's view-model effects in a given coroutine scope. When invoked
 * with a CoroutineScope, create stores it in scope. invokeSuspend then attaches
 * CouponEffectCollector to the effects flow with onEach and launches the collection in that scope,
 * returning at once.
 */
package app.jalrinix.coupon;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

 public final class CouponEffectLauncher extends SuspendLambda implements Function2 {
 public Object scope;
 public final MyCouponFragment fragment;

 public CouponEffectLauncher(MyCouponFragment fragment, Continuation continuation) {
            super(2, continuation);
            this.fragment = fragment;
        }

 @Override
        public final Continuation create(Object obj,  Continuation continuation) {
            CouponEffectLauncher launcher = new CouponEffectLauncher(fragment, continuation);
            launcher.scope = obj;
            return launcher;
        }

 @Override
        public final Object invoke(Object obj, Object obj2) {
            return ((CouponEffectLauncher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }

 @Override
        public final Object invokeSuspend(Object obj) {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            ResultKt.throwOnFailure(obj);
            // launchIn does not wait for the flow; collection runs as a job in scope and stops
            // when that scope is cancelled.
            FlowKt.launchIn(FlowKt.onEach(fragment.getViewModel().getEffects(), new CouponEffectCollector(fragment, null)), (CoroutineScope) scope);
            return Unit.INSTANCE;
        }
    }
