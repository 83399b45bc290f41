package app.mywallet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.mywallet.MyWalletActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import w2.G_2;

// 이벤트 콜백을 함께 받는 MyWalletActivity의 composable을 다시 호출하기 위한 Function2 구현체.
public final class MyWalletParamLambda implements Function2 {

    // kind: 이 람다가 어떤 composable을 감싸는지 구분하는 타입.
    // 0 = canvasRefund, 그 외 = canvasDepositState.
    public final int kind;

    // activity: MyWalletActivity 인스턴스. 각 composable 함수를 호출하는 receiver로 사용됨.
    public final MyWalletActivity activity;

    // contentHandler2: 각 composable에 그대로 전달되는 값.
    public final G_2 contentHandler2;

    // eventHandlerContent: composable에 전달되는 이벤트 콜백 함수.
    public final Function1 eventHandlerContent;

    // changed: Compose runtime이 사용하는 flags bit입니다.
    // 이 값은 현재 상태와 이전 렌더링 상태를 비교해서 재렌더링 여부를 판단하는 기준점을 제공함.
    public final int changed;

    /**
     * kind is the last argument, after changed.
     */
    public MyWalletParamLambda(
            MyWalletActivity activity,
            G_2 contentHandler2,
            Function1 eventHandlerContent,
            int changed,
            int kind
    ) {
        this.kind = kind;
        this.activity = activity;
        this.contentHandler2 = contentHandler2;
        this.eventHandlerContent = eventHandlerContent;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int stable = MyWalletActivity.$stable;
        switch (this.kind) {
            case 0:
                // contentHandler2 and the callback are passed through unchanged; only kind decides
                // which composable runs.
                return invoke$lambda$0(
                        this.contentHandler2,
                        this.eventHandlerContent,
                        this.changed,
                        (Composer) p1,
                        ((Integer) p2).intValue()
                );
            default:
                return invoke$lambda$2(
                        this.contentHandler2,
                        this.eventHandlerContent,
                        this.changed,
                        (Composer) p1,
                        ((Integer) p2).intValue()
                );
        }
    }

    private final Unit invoke$lambda$0(
            G_2 $boxStateHandler,
            Function1 $eventHandlerContent,
            int $$changed,
            Composer p0,
            int p1
    ) {
        // The runtime's Integer p1 is ignored. The saved flags with bit 0 set go through
        // updateChangedFlags, and canvasDepositState below does the same.
        this.activity.canvasRefund($boxStateHandler, $eventHandlerContent, p0, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
        return Unit.INSTANCE;
    }

    private final Unit invoke$lambda$2(
            G_2 $boxStateHandler,
            Function1 $eventHandlerContent,
            int $$changed,
            Composer p0,
            int p1
    ) {
        this.activity.canvasDepositState($boxStateHandler, $eventHandlerContent, p0, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
        return Unit.INSTANCE;
    }
}
