/*
 * Function2 that Compose calls to run BeatLoader.BeatLoaderView_RIQooxk again with the stored
 * modifier, color, size and flags, using the Composer it is given.
 */
package chat.screen;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import compose.ComposerUtils;

import kotlin.jvm.functions.Function2;

public final class BeatLoaderViewLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final long color;
    public final Modifier modifier;
    public final long size;

    public BeatLoaderViewLambda(Modifier modifier, long j, long j2, int i, int i2) {
        this.modifier = modifier;
        this.color = j;
        this.size = j2;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // $$changed has its lowest bit forced on before ComposerUtils.updateChangedFlags. The
        // second argument is unboxed as an Integer, so a null there would throw, but its value is
        // not used.
        BeatLoader.BeatLoaderView_RIQooxk(this.modifier, this.color, this.size, composer, ComposerUtils.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
