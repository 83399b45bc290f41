/*
 * Holds the arguments of one filter control composable and, when called with a Composer, runs that
 * composable again with them and returns Unit. The variant picks the target: 0 an expandable
 * filter item, 1 a Material Checkbox, 2 a Material RadioButton, 3 a Material Switch, and any other
 * value a Material3 RadioButton. Three constructors fill the shared Object and boolean fields in
 * different orders, so each variant must be built with the constructor whose layout its branch
 * reads.
 */
package app.search.filter;

import androidx.compose.material.CheckboxKt;
import androidx.compose.material.RadioButtonKt;
import androidx.compose.material.SwitchKt;

import kotlin.Unit;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.CheckboxColors;
import androidx.compose.material.RadioButtonColors;
import androidx.compose.material.SwitchColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchFilterControlContent implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Despite its name, this goes in each library control's first position, which is the checked
     * or selected state for Checkbox, Switch and both RadioButtons.
     */
    public final boolean enabled;
    /**
     * Passed in the library controls' enabled position, the fourth argument.
     */
    public final boolean checked;
    public final Object onClick;
    /**
     * The changed mask, normalized with its low bit set before each call; flags2 is passed through
     * unchanged as the final argument.
     */
    public final int flags;
    public final int flags2;

    /**
     * Layout read by variant 2 and the default branch: first is the Modifier and onClick the
     * Function0. Material RadioButton takes second as interaction source and third as colors,
     * while Material3 takes second as colors and third as interaction source.
     */
    public SearchFilterControlContent(boolean z, Function0 function0, Modifier modifier, boolean z2, Object obj, Object obj2, int changedFlags, int changedFlags2, int i) {
        this.variant = i;
        this.enabled = z;
        this.onClick = function0;
        this.first = modifier;
        this.checked = z2;
        this.second = obj;
        this.third = obj2;
        this.flags = changedFlags;
        this.flags2 = changedFlags2;
    }

    /**
     * Fixes variant 0 and stores the three Strings in first, second and third, the order the
     * expandable item receives them; i becomes flags2.
     */
    public SearchFilterControlContent(String str, String str2, String str3, boolean z, boolean z2, Function0 function0, int changedFlags, int i) {
        this.variant = 0;
        this.first = str;
        this.second = str2;
        this.third = str3;
        this.enabled = z;
        this.checked = z2;
        this.onClick = function0;
        this.flags = changedFlags;
        this.flags2 = i;
    }

    /**
     * Layout read by variants 1 and 3: first is the Function1 change callback, second the
     * Modifier, third the interaction source, and onClick holds the colors object rather than a
     * click handler.
     */
    public SearchFilterControlContent(boolean z, Function1 function1, Modifier modifier, boolean z2, MutableInteractionSource mutableInteractionSource, Object obj, int changedFlags, int changedFlags2, int i) {
        this.variant = i;
        this.enabled = z;
        this.first = function1;
        this.second = modifier;
        this.checked = z2;
        this.third = mutableInteractionSource;
        this.onClick = obj;
        this.flags = changedFlags;
        this.flags2 = changedFlags2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Setting bit 0 before updateChangedFlags gives the target a forced change so it
                // recomposes instead of skipping; each branch repeats this step.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                SearchFilterExpandableItem.SearchFilterExpandableItemUI((String) this.first, (String) this.second, (String) this.third, this.enabled, this.checked, (Function0) this.onClick, composer, iUpdateChangedFlags, this.flags2);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                CheckboxKt.Checkbox(this.enabled, (Function1) this.first, (Modifier) this.second, this.checked, (MutableInteractionSource) this.third, (CheckboxColors) this.onClick, composer2, iUpdateChangedFlags2, this.flags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                RadioButtonKt.RadioButton(this.enabled, (Function0) this.onClick, (Modifier) this.first, this.checked, (MutableInteractionSource) this.second, (RadioButtonColors) this.third, composer3, iUpdateChangedFlags3, this.flags2);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                SwitchKt.Switch(this.enabled, (Function1) this.first, (Modifier) this.second, this.checked, (MutableInteractionSource) this.third, (SwitchColors) this.onClick, composer4, iUpdateChangedFlags4, this.flags2);
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                androidx.compose.material3.RadioButtonKt.RadioButton(this.enabled, (Function0) this.onClick, (Modifier) this.first, this.checked, (androidx.compose.material3.RadioButtonColors) this.second, (MutableInteractionSource) this.third, composer5, iUpdateChangedFlags5, this.flags2);
                return Unit.INSTANCE;
        }
    }
}
