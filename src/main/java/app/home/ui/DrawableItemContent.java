/*
 * Lazy-list item body that turns a drawable name into an image. For index i it takes names[i] and
 * looks it up among the drawable resources of the captured Context's package. It then draws the
 * resulting painter at a fixed 241 by 342 dp with no content description. The list and context are
 * fixed at construction.
 */
package app.home.ui;

import android.content.Context;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Dp;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class DrawableItemContent implements Function4 {
    /**
     * Indexed by the lazy item position, so it needs an entry for every index the list shows, or
     * get throws.
     */
    public final List names;
    public final Context context;

    public DrawableItemContent(List list, Context context) {
        this.names = list;
        this.context = context;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void invoke(LazyItemScope items, int i, Composer composer, int i2) {
        // The bits under mask 6 describe the scope argument. When they are 0 the composer is asked
        // and sets 4 for changed or 2 for the same. The index does the same under mask 48, setting
        // 32 or 16.
        if ((i2 & 6) == 0) {
            i2 |= composer.changed(items) ? 4 : 2;
        }
        if ((i2 & 48) == 0) {
            i2 |= composer.changed(i) ? 32 : 16;
        }
        // shouldExecute receives false only when i2 & 147 equals 146. For example, i2 = 18, with
        // both inputs the same, gives 18 and the body runs, while i2 = 146 leaves the choice to
        // the composer.
        if (!composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(802480018, i2, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
        }
        String str = (String) this.names.get(i);
        composer.startReplaceGroup(-2025422782);
        Context context = this.context;
        // getIdentifier maps the name to an id within the drawable type of this app's package.
        androidx.compose.ui.graphics.painter.Painter painterResource = PainterResources_androidKt.painterResource(context.getResources().getIdentifier(str, "drawable", context.getPackageName()), composer, 0);
        Modifier.Companion modifierCompanion = Modifier.Companion;
        ImageKt.Image(painterResource, null, SizeKt.height_3ABfNKs(SizeKt.width_3ABfNKs(modifierCompanion, Dp.constructor_impl(241)), Dp.constructor_impl(342)), null, null, 0.0f, null, composer, 432, 120);
        composer.endReplaceGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
