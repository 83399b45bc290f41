/*
 * A composable lambda that renders the given content through SaveableStateProvider with the
 * captured saveable state holder; the generic invoke unboxes the change flags and passes them to
 * the typed invoke.
 */
package app.nav.compose;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaveableStateHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.compose.state.ComposerKt;

public final class OwnersProviderContent implements Function2 {
    public final SaveableStateHolder $saveableStateHolder;
    public final Function2 $content;

    public OwnersProviderContent(SaveableStateHolder saveableStateHolder, Function2 function2) {
        this.$saveableStateHolder = saveableStateHolder;
        this.$content = function2;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void invoke(Composer composer, int i) {
        // The work is skipped only when the low two bits of i equal 2 and the composer is
        // skipping; any other value, such as 0 or 3, renders the content.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1808964477, i, -1, "androidx.navigation.compose.LocalOwnersProvider.<anonymous> (NavBackStackEntryProvider.kt:55)");
            }
            // The flags are passed as 0 here rather than taken from i.
            BookingFinishedScreen.SaveableStateProvider(this.$saveableStateHolder, this.$content, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
