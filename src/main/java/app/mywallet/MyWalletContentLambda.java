package app.mywallet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.mywallet.MyWalletActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import w2.G_2;

/**
 * Restart lambda that calls one of three MyWalletActivity composables, chosen by kind.
 */
public final class MyWalletContentLambda implements Function2 {

    // kind: 이 람다가 어떤 composable을 감싸는지 구분하는 타입.
    // 0 = canvasRefundInput, 1 = canvasDepositCharge, 그 외 = canvasRefundFinish.
    public final int kind;

    // activity: 각 composable을 소유하는 MyWalletActivity.
    // composable 함수를 호출할 때 receiver로 사용됨.
    public final MyWalletActivity activity;

    // contentState: 각 composable에 그대로 전달되는 값.
    public final G_2 contentState;

    // changed: Compose 런타임 최적화를 위한 flags.
    // Compose가 이전 렌더링 결과와 현재 인자를 비교해서 재렌더링 필요 여부를 결정할 때 사용함.
    public final int changed;

    /**
     * kind is the last argument.
     */
    public MyWalletContentLambda(MyWalletActivity activity, G_2 contentState, int changed, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.contentState = contentState;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int stable = MyWalletActivity.$stable;
        switch (this.kind) {
            case 0:
                // The Integer from the runtime is passed on but not used; the saved flags are used
                // instead.
                return invoke$lambda$0(this.contentState, this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 1:
                return invoke$lambda$2(this.contentState, this.changed, (Composer) p1, ((Integer) p2).intValue());
            default:
                return invoke$lambda$5(this.contentState, this.changed, (Composer) p1, ((Integer) p2).intValue());
        }
    }

    private final Unit invoke$lambda$0(G_2 $boxStateHandler, int $$changed, Composer p0, int p1) {
        // Bit 0 is set on the saved flags before updateChangedFlags, as a restarted call requires;
        // the other two calls do the same.
        this.activity.canvasRefundInput($boxStateHandler, p0, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
        return Unit.INSTANCE;
    }

    private final Unit invoke$lambda$2(G_2 $boxStateHandler, int $$changed, Composer p0, int p1) {
        this.activity.canvasDepositCharge($boxStateHandler, p0, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
        return Unit.INSTANCE;
    }

    private final Unit invoke$lambda$5(G_2 $boxStateHandler, int $$changed, Composer p0, int p1) {
        this.activity.canvasRefundFinish($boxStateHandler, p0, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
        return Unit.INSTANCE;
    }
}
