/*
 * Stores the arguments of one CoilImageView call and repeats that call, with the Composer it
 * receives, each time it is invoked.
 */
package app.ui.image;

import app.runtime.Unit;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.ContentScale;

import app.compose.state.ComposerUtils;

import kotlin.jvm.functions.Function2;

public final class CoilImageLambda implements Function2 {
    public final String $contentDescription;
    public final ContentScale $contentScale;
    public final Context $context;
    public final String $imageUrl;
    public final int $padding;
    public final int $width;
    public final int \u0024changed;

    /**
     * Parameter order is image URL, content description, context, content scale, width, changed
     * flags, padding.
     */
    public CoilImageLambda(String str, String str2, Context context, ContentScale contentScale, int i, int i2, int i3) {
        this.$imageUrl = str;
        this.$contentDescription = str2;
        this.$context = context;
        this.$contentScale = contentScale;
        this.$width = i;
        this.\u0024changed = i2;
        this.$padding = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        int updateChangedFlags = ComposerUtils.updateChangedFlags(this.\u0024changed | 1);
        // Padding goes last, after the composer and flags, even though it is a captured value; the
        // flags are the captured ones with 1 ORed in.
        CoilImageViewKt.CoilImageView(this.$imageUrl, this.$contentDescription, this.$context, this.$contentScale, this.$width, (Composer) obj, updateChangedFlags, this.$padding);
        return Unit.INSTANCE;
    }
}
