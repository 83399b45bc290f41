/*
 * A restart callback that a recompose scope runs with a Composer and a boxed flags value. It calls
 * one of three composables again with the arguments it captured: case 0 calls HomeTitleUI, case 1
 * calls BoxWithConstraints, and any other id calls ToggleOption. The two object fields hold
 * different types for each case, so the constructor used must match the casts in invoke.
 */
package ui.home.common;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.ui.depositcharge.DepositChargeUiKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Restarts one of several composables; $r8$classId selects which one.
public final class ComposeLambda implements Function2 {
    public final int $r8$classId;
    /**
     * The meaning of the slot depends on the id: a string for HomeTitleUI, an alignment for
     * BoxWithConstraints, and a modifier for ToggleOption.
     */
    public final Object $second;
    /**
     * The meaning of the slot depends on the id: a string for HomeTitleUI, a modifier for
     * BoxWithConstraints, and the text for ToggleOption.
     */
    public final Object $first;
    public final boolean $flag;
    public final Function $content;
    public final int $changed;
    public final int $default;

    /**
     * Builds the ToggleOption variant with id 2. The modifier goes into $second and the text into
     * $first, which is exactly where the default case reads them back.
     */
    public ComposeLambda(Modifier modifier, String text, boolean flag, Function1 onChange, int changed, int defaults) {
        $r8$classId = 2;
        this.$second = modifier;
        this.$first = text;
        this.$flag = flag;
        $content = onChange;
        this.$changed = changed;
        this.$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch ($r8$classId) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    // Sets the lowest bit of the captured changed flags, and updateChangedFlags
                    // then adjusts them for the restart call; the same step is repeated in each
                    // case.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                    HomeTitleKt.HomeTitleUI((String) $first, (String) $second, $flag, (Function0) $content, composer, updateChangedFlags, $default);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                    // The content field must hold a Function3 here, otherwise this cast fails at
                    // recomposition.
                    BoxWithConstraintsKt.BoxWithConstraints((Modifier) $first, (Alignment) $second, $flag, (Function3) $content, composer, updateChangedFlags,
                            $default);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                    DepositChargeUiKt.ToggleOption((Modifier) $second, (String) $first, $flag, (Function1) $content, composer, updateChangedFlags, $default);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * The general constructor: classId picks the composable, and first and second are stored as
     * given. Callers must therefore pass them in the order that the chosen case casts them.
     */
    public ComposeLambda(Object first, Object second, boolean flag, Function content, int changed, int defaults, int classId) {
        $r8$classId = classId;
        $first = first;
        $second = second;
        $flag = flag;
        $content = content;
        $changed = changed;
        $default = defaults;
    }
}
