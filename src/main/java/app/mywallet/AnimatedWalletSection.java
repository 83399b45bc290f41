/*
 * Navigation-destination content that renders MyWalletActivity.canvasRefund for the captured
 * screenState together with an event callback. The callback is a WalletEventHandler kept in the
 * composer's remembered slot inside a replace group. It is recreated only when the activity
 * instance changes between compositions or nothing is stored yet, so recompositions normally reuse
 * the same callback object. Trace events wrap the body only while tracing is active.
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
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import w2.f0_2;

public final class AnimatedWalletSection implements Function4 {

    // activity: canvasRefund 컴포저블을 호출하는 액티비티.
    public final MyWalletActivity activity;

    // screenState: 컴포저블에 그대로 전달되는 값.
    public final f0_2 screenState;

    public AnimatedWalletSection(MyWalletActivity activity, f0_2 screenState) {
        this.activity = activity;
        this.screenState = screenState;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, int changed) {
        // 파라미터 검사 후, 트레이스가 진행 중이면 true를 반환함.
        if (ParamChecks.check(animatedContentScope, "$this$composable", navBackStackEntry, "it")) {
            ComposerKt.traceEventStart(-565746387, changed, -1, "com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.mywallet.MyWalletActivity.ComposeUi.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MyWalletActivity.kt:130)");
        }
        composer.startReplaceGroup(5004770);
        MyWalletActivity activity = this.activity;
        // This compares the activity by identity against the value recorded last composition.
        boolean invalid$iv = composer.changedInstance(activity);
        Object it$iv = composer.rememberedValue();
        // A new handler is built on first composition or after the activity instance changes, and
        // is then stored for reuse.
        if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
            // The int 6 goes to WalletEventHandler as is, and its meaning is defined there.
            it$iv = new WalletEventHandler(activity, 6);
            composer.updateRememberedValue(it$iv);
        }
        Function1 $dirty = (Function1) it$iv;
        // Closes the group opened by startReplaceGroup; the calls must stay balanced.
        composer.endReplaceGroup();
        // The callee receives 0 as its changed flags.
        activity.canvasRefund(this.screenState, $dirty, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        // Untyped Function4 entry point; it casts each argument and boxes the result as Unit.
        invoke((AnimatedContentScope) o, (NavBackStackEntry) o1, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }
}
