/*
 * Composable content for one dialog back-stack entry. It registers a disposable effect keyed on
 * that entry, then renders the dialog content inside the entry's owners provider with the saveable
 * state holder. The effect lambda is remembered and rebuilt only when the entry or the navigator
 * instance changes, and it captures the shared entries collection so that disposal can update it.
 * The typed invoke does the work, and the generic invoke only unboxes the change flags.
 */
package app.nav.compose;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaveableStateHolder;

import app.compose.lambda.ComposableLambdaKt;
import app.compose.saveable.DialogDisposableEffectLambda;
import app.compose.snapshot.ItemActionCallbacks;
import app.compose.state.ComposerEmpty;
import app.compose.state.ComposerKt;
import app.compose.state.EffectsKt;
import w2.NavBackStackEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DialogHostContent implements Function2 {
    public final NavBackStackEntry backStackEntry;
    public final DialogState navigator;
    public final SaveableStateHolder saveableStateHolder;
    public final ItemActionCallbacks entries;
    public final ComposerShownAction content;

    public DialogHostContent(NavBackStackEntry navBackStackEntry, DialogState dialogState, SaveableStateHolder saveableStateHolder, ItemActionCallbacks itemActionCallbacks, ComposerShownAction composerShownAction) {
        this.backStackEntry = navBackStackEntry;
        this.navigator = dialogState;
        this.saveableStateHolder = saveableStateHolder;
        this.entries = itemActionCallbacks;
        this.content = composerShownAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(Composer composer, int i) {
        // The whole body is skipped only when the low two flag bits equal 2 and the composer
        // allows skipping. For example, i = 6 gives 6 & 3 = 2 and may skip, while i = 1 gives 1
        // and always runs.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1129586364, i, -1, "androidx.navigation.compose.DialogHost.<anonymous>.<anonymous> (DialogHost.kt:55)");
            }
            NavBackStackEntry navBackStackEntry = this.backStackEntry;
            // The non-short-circuit | makes sure both changedInstance calls are evaluated every
            // time.
            boolean changedInstance = composer.changedInstance(navBackStackEntry) | composer.changedInstance(this.navigator);
            NavBackStackEntry navBackStackEntry2 = this.backStackEntry;
            DialogState dialogState = this.navigator;
            ItemActionCallbacks itemActionCallbacks = this.entries;
            Object rememberedValue = composer.rememberedValue();
            // A new lambda is built on first composition, when nothing is remembered yet, or when
            // either key has changed; otherwise the stored one is reused.
            if (changedInstance || rememberedValue == ComposerEmpty.INSTANCE.getEmpty()) {
                DialogDisposableEffectLambda dialogDisposableEffect = new DialogDisposableEffectLambda(itemActionCallbacks, navBackStackEntry2, 6, dialogState);
                composer.updateRememberedValue(dialogDisposableEffect);
                rememberedValue = dialogDisposableEffect;
            }
            // The effect is keyed on the entry, so it is disposed and run again when a different
            // entry is passed.
            EffectsKt.DisposableEffect(navBackStackEntry, (Function1) rememberedValue, composer, 0);
            // The content lambda is remembered under a fixed key, so the same instance is kept
            // across recompositions; it captures the content and the entry.
            BookingFinishedScreen.LocalOwnersProvider(this.backStackEntry, this.saveableStateHolder, ComposableLambdaKt.rememberComposableLambda(-497631156, true, new TruckListItemClick(this.content, this.backStackEntry), composer, 54), composer, 384);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
