/*
 * Composable body for the image route. It reads a JSON "fileInfo" argument from the back-stack
 * entry and parses it with Gson into ChatContentFileInfo. It then shows ChatImageScreen with a
 * remembered back action that posts OnBackPressedEvent through ChatEventAction. Trace start and
 * end bracket the body only while tracing is active.
 */
package app.ui.chat;

import kotlin.Unit;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;

import app.compose.ComposeChecks;

import com.example.domain.model.chat.ChatContentFileInfo;
import com.google.gson.Gson;

import chat.screen.ChatImageScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class ChatImageContent implements Function4 {
    public final ChatFragment fragment;

    public ChatImageContent(final ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(final AnimatedContentScope animatedContentScope, final NavBackStackEntry backStackEntry, final Composer composer, final int n) {
        if (ComposeChecks.checkNotNullAndIsTracing(animatedContentScope, "$this$composable", backStackEntry, "backStackEntry")) {
            ComposerKt.traceEventStart(2141086958, n, -1, "com.cyrabex.buyer.ui.fragment.compose.ui.mychat.ChatFragment.ComposeUi.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ChatFragment.kt:130)");
        }
        // A route opened without any arguments gives null here, and that is treated the same as a
        // missing key.
        final BaseBundle arguments = backStackEntry.getArguments();
        String fileInfoJson;
        if (arguments != null) {
            fileInfoJson = arguments.getString("fileInfo");
        } else {
            fileInfoJson = null;
        }
        ChatContentFileInfo info;
        // Fall back to an empty file info when the argument is missing.
        if (fileInfoJson == null || (info = new Gson().fromJson(fileInfoJson, ChatContentFileInfo.class)) == null) {
            // A null parse result also lands here, for example when the argument holds the JSON
            // literal null.
            info = new ChatContentFileInfo(null, null, 3, null);
        }
        // The remember group keeps one ChatEventAction across recompositions. It rebuilds the
        // action only when the fragment instance changes or nothing has been stored yet.
        composer.startReplaceGroup(5004770);
        final ChatFragment fragment = this.fragment;
        final boolean changedInstance = composer.changedInstance((Object) fragment);
        Object remembered = composer.rememberedValue();
        if (changedInstance || remembered == Composer.Companion.getEmpty()) {
            remembered = new ChatEventAction(fragment, 1);
            composer.updateRememberedValue(remembered);
        }
        final Function0 function = (Function0) remembered;
        composer.endReplaceGroup();
        // ChatImageScreen receives the parsed info and the remembered action, and its second
        // argument is left null.
        ChatImageScreenKt.ChatImageScreen(info, null, function, composer, 0, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
        this.invoke((AnimatedContentScope) o, (NavBackStackEntry) o2, (Composer) o3, ((Number) o4).intValue());
        return Unit.INSTANCE;
    }
}
