/*
 * The item content for a lazy list of coupons. For each index it shows CouponItemView in VIEW mode
 * with the shared header text, that index's coupon and a remembered no-op click handler. The
 * Object overload unboxes its arguments and forwards to the typed Composable method. That method
 * sets change flags for scope and index and skips recomposition when both are known to be
 * unchanged.
 */
package coupon.expired;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;

import coupon.CouponAction;
import app.jalrinix.coupon.CouponItemViewKt;

import com.example.domain.model.coupon.CouponDetailInfo;

import app.compose.state.B_2;
import app.compose.state.u_2;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class CouponListItems implements Function4 {
    public final List<CouponDetailInfo> $coupons;
    public final String $headerText;

    public CouponListItems(List<CouponDetailInfo> list, String str) {
        this.$coupons = list;
        this.$headerText = str;
    }

    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void invoke(LazyItemScope lazyItemScope, int index, Composer composer, int flags) {
        int scopeFlag;
        // Bits under mask 6 describe the scope argument; if the caller left them unset, 4 marks it
        // changed and 2 marks it unchanged.
        if ((flags & 6) == 0) {
            if (composer.changed(lazyItemScope)) {
                scopeFlag = 4;
            } else {
                scopeFlag = 2;
            }
            flags |= scopeFlag;
        }
        boolean indexChanged = true;
        // Bits under mask 48 do the same for index: 32 means changed and 16 means unchanged.
        if ((flags & 48) == 0) {
            if (!composer.changed(index)) {
                indexChanged = false;
            }
            flags |= indexChanged ? 32 : 16;
        }
        // Skips only when flags & 147 equals 146, meaning unchanged markers 2 and 16, bit 128 set
        // and the low bit clear. For example, 146 skips, but 147 runs.
        if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
            if (B_2.isTraceInProgress()) {
                B_2.traceEventStart(802480018, flags, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            List<CouponDetailInfo> list = this.$coupons;
            composer.startReplaceGroup(-1265229879);
            CouponAction couponAction = CouponAction.VIEW;
            composer.startReplaceGroup(1849434622);
            // The click handler is a remembered no-op.
            Object rememberedValue = composer.rememberedValue();
            // The empty marker means nothing is stored in this slot yet, so the singleton is saved
            // on the first composition and reused afterwards.
            if (rememberedValue == u_2.a.getEmpty()) {
                rememberedValue = NoOpAction.INSTANCE;
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            Function0 function0 = (Function0) rememberedValue;
            // An index outside $coupons makes list.get throw IndexOutOfBoundsException.
            CouponItemViewKt.CouponItemView(this.$headerText, couponAction, (CouponDetailInfo) list.get(index), function0, composer, 3120);
            composer.endReplaceGroup();
            if (B_2.isTraceInProgress()) {
                B_2.traceEventEnd();
            }
            return;
        }
        // When skipped, the composer moves past this group and the earlier output is kept.
        composer.skipToGroupEnd();
    }
}
