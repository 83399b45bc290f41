/*
 * Reacts to each coupon effect emitted by the view model by asking the fragment to check the
 * selected coupon. When invoked with an effect, invoke builds a fresh instance through create,
 * stores the effect in item and runs invokeSuspend once. The body never suspends. A back-press
 * effect passes true to checkSelectedCoupon, an apply-click effect passes false, and any other
 * effect type throws.
 */
package app.jalrinix.coupon;

import app.coupon.CouponEffect;
import app.coupon.OnBackPressedEffect;
import app.coupon.OnClickApplyEffect;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CouponEffectCollector extends SuspendLambda implements Function2 {
 public Object item;
 public final MyCouponFragment fragment;

public CouponEffectCollector(MyCouponFragment fragment, Continuation continuation) {
          super(2, continuation);
          this.fragment = fragment;
      }

@Override
      public final Continuation create(Object obj,    Continuation continuation) {
          CouponEffectCollector couponEffectCollector = new CouponEffectCollector (fragment, continuation);
          // Each effect is stored in a new instance, so the instance handed to onEach acts only as
          // a template whose item stays null.
          couponEffectCollector.item = obj;
          return couponEffectCollector;
      }

@Override
      public final Object invoke(Object obj, Object obj2) {
          return ((CouponEffectCollector) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
      }

@Override
      public final Object invokeSuspend(Object obj) {
          IntrinsicsKt.getCOROUTINE_SUSPENDED();
          ResultKt.throwOnFailure(obj);
          CouponEffect couponEffect = (CouponEffect) item;
          if (couponEffect instanceof OnBackPressedEffect) {
              MyCouponFragment._access$checkSelectedCoupon(fragment, true);
          } else if (couponEffect instanceof OnClickApplyEffect) {
              MyCouponFragment._access$checkSelectedCoupon(fragment, false);
          } else {
              throw new NoWhenBranchMatchedException();
          }
          return Unit.INSTANCE;
      }
}
