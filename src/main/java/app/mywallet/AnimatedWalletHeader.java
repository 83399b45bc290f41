/*
 * Navigation-destination content that renders MyWalletActivity.canvasDepositCharge for the
 * captured screenState. Unlike the sibling destinations, it needs no remembered callback, so the
 * body is only the call itself wrapped in conditional trace start and end events.
 */
package app.mywallet;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;

import app.util.ParamChecks;

import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.mywallet.MyWalletActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import w2.f0_2;

public final class AnimatedWalletHeader implements Function4 {

    // activity: canvasDepositCharge 컴포저블을 호출하는 액티비티.
    public final MyWalletActivity activity;

    // screenState: 컴포저블에 그대로 전달되는 값.
    public final f0_2 screenState;

    public AnimatedWalletHeader(MyWalletActivity activity, f0_2 screenState) {
        this.activity = activity;
        this.screenState = screenState;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, int changed) {
        // 파라미터 검사 후, 트레이스가 진행 중이면 true를 반환함.
        if (ParamChecks.check(animatedContentScope, "$this$composable", navBackStackEntry, "it")) {
            ComposerKt.traceEventStart(1785249004, changed, -1, "com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.mywallet.MyWalletActivity.ComposeUi.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MyWalletActivity.kt:126)");
        }
        // The trailing 0 is passed as the callee's changed flags; the Composer is forwarded
        // unchanged.
        this.activity.canvasDepositCharge(this.screenState, composer, 0);
        // Closes the trace event only when tracing is active, mirroring the conditional start.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        // The arguments are cast to their typed forms; a non-Number fourth argument fails the
        // cast.
        invoke((AnimatedContentScope) o, (NavBackStackEntry) o1, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }
}
