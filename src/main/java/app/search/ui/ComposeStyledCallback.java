/*
 * Re-invokes one of three composables that take four positional values plus a content function, as
 * a two-argument callback receiving a Composer and a boxed changed Integer. The constructor stores
 * the values in order. invoke casts them per kind, passes 1 | changedBits through
 * updateChangedFlags, and passes defaultBits unchanged as the last argument. Kind 0 targets the
 * keyword search screen, kind 1 a dropdown menu body, and every other kind MaterialTheme.
 */
package app.search.ui;

import material.TransformOriginUtils;

import androidx.compose.material3.MotionScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import theme.MaterialThemeKt;
import theme.ColorScheme;
import theme.Shapes;
import theme.Typography;

import animation.MutableTransitionState;
import androidx.compose.foundation.lazy.LazyListState;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.keyword.NewSearchKeywordViewModel;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import scroll.ScrollState;

public final class ComposeStyledCallback implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Cast to Function0 for kind 0, Function3 for kind 1 and Function2 otherwise, so the lambda's
     * arity must match the kind.
     */
    public final Function content;
    public final int changedBits;
    public final int defaultBits;
    // Selects which composable this callback re-invokes.
    public final int kind;

    /**
     * The parameter names fit only some kinds; for MaterialTheme, state carries a ColorScheme and
     * attributes a Typography. Nothing is validated until invoke casts.
     */
    public ComposeStyledCallback(Object state, Object firstAction, Object secondAction, Object attributes, Function content, int changedBits, int defaultBits, int kind) {
        this.kind = kind;
        this.first = state;
        this.second = firstAction;
        this.third = secondAction;
        this.fourth = attributes;
        this.content = content;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                Composer composer2 = (Composer) composer;
                ((Integer) changed).intValue();
                // The incoming changed Integer is only unboxed; a null throws NullPointerException
                // before the composable runs.
                SearchKeywordUiKt.searchKeywordUI((LazyListState) this.first, (NewSearchKeywordViewModel) this.second, (Function1) this.third, (Function1) this.fourth, (Function0) this.content, composer2, RecomposeScopeImplKt.updateChangedFlags(1 | this.changedBits), this.defaultBits);
                return Unit.INSTANCE;
            case 1:
                Composer composer3 = (Composer) composer;
                ((Integer) changed).intValue();
                // Kind 1 expects a MutableTransitionState, a MutableState, a ScrollState and a
                // Modifier, with a three-argument content lambda.
                TransformOriginUtils.DropdownMenuContent((MutableTransitionState) this.first, (MutableState) this.second, (ScrollState) this.third, (Modifier) this.fourth, (Function3) this.content, composer3, RecomposeScopeImplKt.updateChangedFlags(1 | this.changedBits), this.defaultBits);
                return Unit.INSTANCE;
            // Any kind other than 0 or 1, including negative values, renders MaterialTheme with
            // content as its body.
            default:
                Composer composer4 = (Composer) composer;
                ((Integer) changed).intValue();
                MaterialThemeKt.MaterialTheme((ColorScheme) this.first, (MotionScheme) this.second, (Shapes) this.third, (Typography) this.fourth, (Function2) this.content, composer4, RecomposeScopeImplKt.updateChangedFlags(1 | this.changedBits), this.defaultBits);
                return Unit.INSTANCE;
        }
    }
}
