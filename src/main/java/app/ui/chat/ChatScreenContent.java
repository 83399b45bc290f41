/*
 * Composable body for the main chat route. It takes the room id from the activity view model's
 * current room parameter and builds five callbacks in separate remember groups. It passes those
 * callbacks, together with the id, to ChatScreen. Each group keeps its callback across
 * recompositions and rebuilds it only when the fragment instance changes, so ChatScreen receives
 * stable lambdas.
 */
package app.ui.chat;

import chat.screen.ChatScreenKt;

import kotlin.Unit;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;

import app.compose.ComposeChecks;
import app.navigation.ChatParam;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import app.calnoto.DispatchLambda;

public final class ChatScreenContent implements Function4 {
    public final ChatFragment $viewModel;

    public ChatScreenContent(final ChatFragment $viewModel) {
        this.$viewModel = $viewModel;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(final AnimatedContentScope animatedContentScope, final NavBackStackEntry navBackStackEntry, final Composer composer, final int n) {
        if (ComposeChecks.checkNotNullAndIsTracing(animatedContentScope, "$this$composable", navBackStackEntry, "it")) {
            ComposerKt.traceEventStart(-1791264123, n, -1, "com.cyrabex.buyer.ui.fragment.compose.ui.mychat.ChatFragment.ComposeUi.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ChatFragment.kt:80)");
        }
        final ChatFragment $viewModel = this.$viewModel;
        // The room parameter is read from the activity's view model, not from the route arguments.
        // When no room is set, roomId stays null and ChatScreen gets null.
        final ChatParam currentRoomParam = ChatFragment._access$getActivityViewModel($viewModel).getCurrentRoomParam();
        String roomId;
        if (currentRoomParam == null) {
            roomId = null;
        }
        else {
            roomId = currentRoomParam.getRoomId();
        }
        // The composer matches remembered slots by their position in the call sequence, so every
        // composition must pass through these five groups in the same order.
        composer.startReplaceGroup(5004770);
        final boolean changedInstance = composer.changedInstance((Object) $viewModel);
        Object remembered = composer.rememberedValue();
        final Composer.Companion companion = Composer.Companion;
        if (changedInstance || remembered == companion.getEmpty()) {
            // ChatScreenCallback ids 1, 2 and 3 build three separate Function1 callbacks, which
            // become ChatScreen's third, fourth and fifth arguments.
            remembered = new ChatScreenCallback($viewModel, 1);
            composer.updateRememberedValue(remembered);
        }
        final Function1 function1 = (Function1) remembered;
        composer.endReplaceGroup();
        composer.startReplaceGroup(5004770);
        final boolean changedInstance2 = composer.changedInstance((Object) $viewModel);
        Object remembered2 = composer.rememberedValue();
        if (changedInstance2 || remembered2 == companion.getEmpty()) {
            remembered2 = new ChatScreenCallback($viewModel, 2);
            composer.updateRememberedValue(remembered2);
        }
        final Function1 function2 = (Function1) remembered2;
        composer.endReplaceGroup();
        composer.startReplaceGroup(5004770);
        final boolean changedInstance3 = composer.changedInstance((Object) $viewModel);
        Object remembered3 = composer.rememberedValue();
        if (changedInstance3 || remembered3 == companion.getEmpty()) {
            remembered3 = new ChatScreenCallback($viewModel, 3);
            composer.updateRememberedValue(remembered3);
        }
        final Function1 function3 = (Function1) remembered3;
        composer.endReplaceGroup();
        composer.startReplaceGroup(5004770);
        final boolean changedInstance4 = composer.changedInstance((Object) $viewModel);
        Object remembered4 = composer.rememberedValue();
        if (changedInstance4 || remembered4 == companion.getEmpty()) {
            // A Function2 callback built from the fragment with id 3, passed as ChatScreen's sixth
            // argument.
            remembered4 = new DispatchLambda($viewModel, 3);
            composer.updateRememberedValue(remembered4);
        }
        final Function2 function4 = (Function2) remembered4;
        composer.endReplaceGroup();
        composer.startReplaceGroup(5004770);
        final boolean changedInstance5 = composer.changedInstance((Object) $viewModel);
        Object remembered5 = composer.rememberedValue();
        if (changedInstance5 || remembered5 == companion.getEmpty()) {
            // Id 0 gives the back action, which posts OnBackPressedEvent and is the last callback
            // ChatScreen receives.
            remembered5 = new ChatEventAction($viewModel, 0);
            composer.updateRememberedValue(remembered5);
        }
        final Function0 function5 = (Function0) remembered5;
        composer.endReplaceGroup();
        // All five callbacks capture the same fragment, so a new fragment instance rebuilds every
        // one of them on the next composition.
        ChatScreenKt.ChatScreen(roomId, null, function1, function2, function3, function4, function5, composer, 0, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
        // Unboxes the change flags, forwards to the typed invoke and always yields Unit.
        final int intValue = ((Number) o4).intValue();
        this.invoke((AnimatedContentScope) o, (NavBackStackEntry) o2, (Composer) o3, intValue);
        return Unit.INSTANCE;
    }
}
