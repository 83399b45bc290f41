/*
 * Zero-argument callback that sends one fixed UI event to the fragment's view model, chosen by
 * kind. Kinds 0 and 1 send OnBackPressedEvent, 2 sends OnClickApplyEvent, and any other value
 * sends CouponDiscountLimitReached with false.
 */
package app.jalrinix.coupon;

import app.coupon.CouponDiscountLimitReached;
import app.coupon.OnBackPressedEvent;
import app.coupon.OnClickApplyEvent;

import kotlin.Unit;

public final class CouponEventLambda implements kotlin.jvm.functions.Function0 {
 public final int kind;
 public final MyCouponFragment fragment;

public CouponEventLambda(MyCouponFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

@Override
public final Object invoke() {
    switch (kind) {
        case 0: {
            fragment.getViewModel().setEvent(OnBackPressedEvent.INSTANCE);
            return Unit.INSTANCE;
        }
        case 1: {
            fragment.getViewModel().setEvent(OnBackPressedEvent.INSTANCE);
            return Unit.INSTANCE;
        }
        case 2: {
            fragment.getViewModel().setEvent(OnClickApplyEvent.INSTANCE);
            return Unit.INSTANCE;
        }
        default: {
            // Any kind outside 0 to 2, negative values included, ends up here rather than failing.
            fragment.getViewModel().setEvent(new CouponDiscountLimitReached(false));
            return Unit.INSTANCE;
        }
    }
}
}
